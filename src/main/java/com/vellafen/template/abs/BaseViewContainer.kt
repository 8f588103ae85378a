/*
 * The view is built once, in the constructor, through createView, which runs before subclass
 * properties are initialized.
 */
package com.vellafen.template.abs

import android.content.Context
import android.view.View

abstract class BaseViewContainer<T>(val context: Context) {
    lateinit var view: View

    init {
        attachView(createView(context))
    }

    open fun attachView(view: View) {
        this.view = view
    }

    abstract fun createView(context: Context): View
}
