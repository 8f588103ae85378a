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
}
