/*
 * Shows a header whose count text follows the scan results list in a view model scoped to the host
 * activity, and whose underlined link opens another screen with a callback. Because the view model
 * comes from the activity's provider, every fragment of that activity asking for it gets the same
 * instance and the same list. initObserver ties list changes to the count, and initView sets up
 * the link once.
 */
package app.scenes.network.check.fragment

import android.graphics.Paint
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.permission.Router.navigateWithArgAndCallback as startFragment
import app.permission.throttledClicks
import app.scenes.network.check.R
import app.scenes.network.check.databinding.ScenesFragmentLandingHeaderNetworkCheckBinding
import support.text.StringDecoder
import app.ui.binding.base.BaseBindingFragment
import app.ui.binding.base.BaseViewModel
import oooO00o0.o0ooOOo.oooOOOo0

/**
 * 说明: 首页 Header
 *
 */
class NetworkCheckHeaderFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_header_network_check

    /**
     * A new provider is built on each read, but it returns the instance already stored for the
     * activity, so state survives repeated reads.
     */
    override val viewModel: BaseViewModel get() {
        return ViewModelProvider(requireActivity(), NetworkCheckViewModelFactory()).get(NetworkCheckViewModel::class.java)
    }

    override fun initObserver() {
        super.initObserver()
        (mModel as NetworkCheckViewModel).scanResults.observe(viewLifecycleOwner, Observer<List<*>?> { results ->
            (mBinding as ScenesFragmentLandingHeaderNetworkCheckBinding).countText.text = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 65)).append(results?.size ?: DEFAULT_INDEX).append(StringDecoder.decode(byteArrayOf(), 101)).toString()
        })
    }

    override fun initView() {
        (mBinding as ScenesFragmentLandingHeaderNetworkCheckBinding).linkText.text = StringDecoder.decode(byteArrayOf(), 59)
        (mBinding as ScenesFragmentLandingHeaderNetworkCheckBinding).linkText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        (mBinding as ScenesFragmentLandingHeaderNetworkCheckBinding).linkText.throttledClicks {
            val context = requireContext()
            val s = StringDecoder.decode(byteArrayOf(), 159)
            // The callback holds this fragment so the opened screen can report back to it.
            val callback = ScanResultsPostcardLambda(this@NetworkCheckHeaderFragment)
            startFragment(context, oooOOOo0.oO0o0o00(byteArrayOf(), 63), s, callback)
        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }

}
