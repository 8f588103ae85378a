/*
 * Lets subclasses read their binding as its own type through root; inflateBinding must return that
 * type, and the unchecked cast of the base's binding relies on it.
 */
package com.mc.cpyr.lib_base.mvvm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.frame.BaseBindingFragment

/**
 * [BaseBindingFragment] whose binding has its own type: [root].
 */
abstract class BaseVmFragment<B : ViewDataBinding> : BaseBindingFragment() {
    @Suppress("UNCHECKED_CAST")
    val root: B get() = binding as B

    abstract override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): B
}
