/*
 * Holds the icon, title, subtitle and action button of one point list item, each looked up by id
 * once in the constructor, and tags the root with the binding.
 */
package com.vellafen.module.cleanup

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_item_point (written by hand: the data-binding compiler doesn't run here). */
@Suppress("PropertyName")
class CleanupItemPointBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val Icon: ImageView = root.findViewById(R.id.icon)
    val Title: TextView = root.findViewById(R.id.title)
    val SubTitle: TextView = root.findViewById(R.id.sub_title)
    /**
     * This property is bound to the view with id fixit_btn. As with the others, a missing id
     * throws at construction.
     */
    val ItemCleanUp: TextView = root.findViewById(R.id.fixit_btn)

    init {
        setRootTag(root)
    }
}
