/*
 * Hosts the news container screen. It reads a position and a source id from its arguments, shows
 * the action button, observes pending navigation state while its view lives, and tracks one child
 * fragment. The view model comes from the activity scope, so other fragments in the same activity
 * get the same instance. When the view is destroyed, the child fragment is removed and its
 * reference is cleared.
 */
package app.news

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.base2.ApiViewModel
import app.ui.base.binding.BaseBindingFragment
import app.navigation.fragment.NavigationState
import app.navigation.fragment.NavigatorTag as AppLogger
import app.client.feature.news.R
import app.client.feature.news.databinding.NewsFragmentContainerBinding
import app.strings.ByteStringDecoder
import support.text.StringDecoder

class NewsContainerFragment : BaseBindingFragment<NewsFragmentContainerBinding, ApiViewModel>() {

    /**
     * Empty until initData runs, and it stays empty when the arguments are absent or lack the key.
     */
    @JvmField
    var sourceId: String = ""
    /**
     * Zero until initData runs, and also zero when no argument supplies a value.
     */
    @JvmField
    var position = 0

    /**
     * The child fragment that removeChildFragment detaches, or null when none is tracked.
     */
    @JvmField
    var fragment: Fragment? = null

    companion object {
        /** The companion, as the tab's Java observer names it. */
        @JvmField
        val companion = this

        // Decoded at class load; the results are not kept.
        init {
            ByteStringDecoder.decode(byteArrayOf(), 62)
            ByteStringDecoder.decode(byteArrayOf(), 35)
            StringDecoder.decode(byteArrayOf(), 54)
        }
    }
    
    override fun getLayoutId(): Int {
        return R.layout.news_fragment_container
    }

    override fun initData() {
        val args = getArguments()
        // The elvis fallback covers null arguments, so position ends at 0 whether the bundle or
        // the key is missing.
        position = args?.getInt(StringDecoder.decode(byteArrayOf(), 20), 0) ?: 0
        sourceId = getArguments()?.getString(StringDecoder.decode(byteArrayOf(), 203), "") ?: ""
    }

    override fun initObserver() {
        // Bound to the view lifecycle owner, so updates stop once the view is destroyed and the
        // observer is registered again for each new view.
        NavigationState.getInstance().pending.observe(getViewLifecycleOwner(), TabSwitchObserver(this))
    }

    override fun initView() {
        binding.actionButton.setVisibility(View.VISIBLE)
    }

    override fun createViewModel(): ApiViewModel {
        // Scoped to the hosting activity rather than to this fragment, so the instance outlives
        // this view and is shared.
        return androidx.lifecycle.ViewModelProvider(requireActivity()).get(NewsContainerActivity::class.java)
    }

    /**
     * Removes the current child fragment from the child fragment manager, if it is added,
     * and forgets it.
     */
    fun removeChildFragment() {
        val current = fragment
        if (current != null) {
            val manager = childFragmentManager
            AppLogger.logInfo(
                StringDecoder.decode(byteArrayOf(), 160),
                StringDecoder.decode(byteArrayOf(), 71) + current
            )
            val transaction = manager.beginTransaction()
            if (current.isAdded) {
                transaction.remove(current)
                // Allows the commit after the host's state has been saved, which can happen when
                // this runs from onDestroyView.
                transaction.commitAllowingStateLoss()
            }
        }
        // Cleared in every case, including when the fragment was never added, so a second call
        // does nothing.
        fragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the superclass teardown, so the child is detached whenever this view goes
        // away.
        removeChildFragment()
    }
}
