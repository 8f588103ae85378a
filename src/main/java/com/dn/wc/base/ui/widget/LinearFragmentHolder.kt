/*
 * Stacks fragments vertically: each addFragment call appends a new FrameLayout slot and commits a
 * transaction that places the fragment in it, logging errors instead of throwing.
 */
package com.dn.wc.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import androidx.fragment.app.FragmentManager as FragmentManagerCompat
import app.core.log.Log2 as AppLogger

class LinearFragmentHolder : LinearLayout {

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        orientation = VERTICAL
    }

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    fun addFragment(
        fragmentManager: FragmentManagerCompat,
        fragment: Fragment
    ) {
        try {
            // generateViewId gives every slot a distinct id, so each fragment lands in its own
            // container.
            val ll = FrameLayout(context).apply { id = generateViewId() }
            addView(ll)
            val fragmentTransactionBuilder = fragmentManager.beginTransaction().apply {
                // The tag is the class's simple name, so two fragments of one class share a tag.
                add(
                    ll.id,
                    fragment,
                    fragment::class.java.simpleName
                )
            }
            fragmentTransactionBuilder.commit()
        } catch (e: Exception) {
            // If the transaction fails, the empty slot already added stays in the layout.
            AppLogger.logError("LinearFragmentHolder error : ", e, "LinearFragmentHolder")
        }
    }

}
