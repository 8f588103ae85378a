package com.mc.cpyr.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.base.ui.LazyFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The wallpaper detail's base (missing from the first commit; WallpaperDetailFragment and its lambdas call it): the
 * view is the binding from [createBinding], the view model comes from [createViewModel] when the fragment is made,
 * [initLayout] runs once the view is made and [initData] the first time the page is shown; [scope] is the page's
 * coroutine scope.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : LazyFragment() {
    private var binding: B? = null

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): B

    abstract fun createViewModel(): VM

    open fun initData() {}

    fun getBinding(): B = binding!!

    /** The binding, as the type the caller names. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> requireBinding(): T = binding as T

    val scope: CoroutineScope get() = lifecycleScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModel()
    }

    override fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View =
        createBinding(inflater, parent).also { binding = it }.root

    override fun onFirstVisible() = initData()
}
