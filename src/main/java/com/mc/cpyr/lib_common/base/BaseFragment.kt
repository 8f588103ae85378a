package com.mc.cpyr.lib_common.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.frame.BaseDialogFragment
import app.base.frame.FrameController

/**
 * lib_common's page base: the view is the binding that [initViewBinding] makes, and the page shows the loading and
 * error states of the view model that [initViewModel] gives (app.base.frame.BaseDialogFragment's observer).
 */
abstract class BaseFragment : BaseDialogFragment() {
    private var dataBinding: ViewDataBinding? = null

    abstract fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun initViewModel(): FrameController

    override fun getFrameController(): FrameController = initViewModel()

    fun getDataBinding(): ViewDataBinding = dataBinding!!

    override fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View =
        initViewBinding(inflater, parent).also {
            it.lifecycleOwner = viewLifecycleOwner
            dataBinding = it
        }.root
}
