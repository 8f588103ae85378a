package com.vellafen.module.viewContainer

import android.content.Context
import android.view.View

abstract class BaseViewContainer<T>(val context: Context) {
    init {
        setView(createView(context))
    }

    abstract fun createView(context: Context): View
    lateinit var rootView: View
    open fun setView(view: View) {
        this.rootView = view
    }

    /** The container's view, under the name the WeChat/QQ page's containers and their host use. */
    var view: View
        @JvmName("getContainerView") get() = rootView
        @JvmName("setContainerView") set(value) = setView(value)

    /** Shows [item] in the view; a container that takes data overrides it. */
    open fun bind(context: Context, item: T) {}
}
