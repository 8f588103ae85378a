/*
 * Inflates the fragment's root view through data binding and hooks its view model's LiveData to
 * that view. The binding and the base observers from initObserver use viewLifecycleOwner, so they
 * stop when the view is destroyed.
 */
package app.ui.binding.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.model2.LoadingState
import app.ui.base.BaseFragment
import app.util.builder.appender.StringBuilderDecoder
import support.text.StringDecoder

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {
    lateinit var mBinding: T

    /**
     * Reads viewModel once and keeps that instance.
     */
    val mModel: VM by lazy {
        return@lazy viewModel
    }

    abstract val viewModel: VM

    open fun initObserver() {
        mModel.finishEvent.observe(viewLifecycleOwner, object : Observer<Boolean> {
            // Finishes the host activity only when StringBuilderDecoder.isTrue accepts the value
            // with these fixed arguments, and does nothing if the fragment is detached.
            override fun onChanged(t: Boolean?) {
                if (StringBuilderDecoder.isTrue(byteArrayOf(43, 95), 66, t)) {
                    activity?.finish()
                }
            }

        })
        mModel.loadingState.observe(viewLifecycleOwner, object : Observer<LoadingState?> {
            // Hides loading on every emission, whatever the state.
            override fun onChanged(value: LoadingState?) {
                hideLoading()
            }

        })


    }


    override fun getLayoutRes(): Int = 0

    override fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            parent,
            false
        )
        return mBinding.root
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mBinding is read just below, so super.onCreateView must already have called
        // onCreateRootView, or the lateinit read throws.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        mBinding.lifecycleOwner = viewLifecycleOwner
        initObserver()
        return view
    }

    abstract fun getLayoutId(): Int


    override fun onDestroyView() {
        super.onDestroyView()
        // mBinding is unset if the view was never created.
        if (this::mBinding.isInitialized) {
            mBinding.unbind()
            mBinding.lifecycleOwner = null
        }
    }

    companion object {
        val TAG: String =  StringDecoder.r2s(byteArrayOf(),211)
    }
}
