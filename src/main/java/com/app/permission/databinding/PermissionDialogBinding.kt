/*
 * Finds the permission dialog's two texts and two buttons once by id and tags the root; inflate
 * builds the layout and wraps it in the binding.
 */
package com.app.permission.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout permission_dialog (written by hand: the data-binding compiler doesn't run here). */
class PermissionDialogBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val primaryText: android.widget.TextView = root.findViewById(R.id.primary_text)
    @JvmField val secondaryText: android.widget.TextView = root.findViewById(R.id.secondary_text)
    /**
     * The buttons are typed as plain View, so any clickable view under these ids fits.
     */
    @JvmField val positiveButton: View = root.findViewById(R.id.positive_button)
    @JvmField val negativeButton: View = root.findViewById(R.id.negative_button)
    init {
        setRootTag(root)
    }

    companion object {
        /**
         * Inflates without attaching so the parent's layout params apply, adds the view only when
         * attach is true and a parent exists, and passes no binding component.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            PermissionDialogBinding(null, inflater.inflate(R.layout.permission_dialog, parent, false)
                .also { if (attach) parent?.addView(it) })
    }
}
