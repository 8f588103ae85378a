/*
 * Finds the four title-bar views by id once, at construction, and then tags the root view, which
 * lets the data-binding library fetch this binding back from the root.
 */
package com.vellafen.sceneslib.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout layout_new_title_bar, the tool pages' title bar (written by hand). */
class LayoutNewTitleBarBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * A missing id gives null from findViewById, and the non-null type makes that throw here at
     * once.
     */
    @JvmField val titleLayout: View = root.findViewById(R.id.title_layout)
    @JvmField val ivBack: ImageView = root.findViewById(R.id.iv_back)
    @JvmField val tvTitle: TextView = root.findViewById(R.id.tv_title)
    @JvmField val rightAction: View = root.findViewById(R.id.right_action)

    /**
     * Kotlin runs init blocks and property initialisers in textual order, so this runs only after
     * every lookup above has succeeded.
     */
    init {
        setRootTag(root)
    }
}
