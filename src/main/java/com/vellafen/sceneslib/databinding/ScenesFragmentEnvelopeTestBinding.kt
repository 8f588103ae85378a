/*
 * Gives the red-packet test page typed access to its views. Two small holders group the title
 * texts and the toolbar parts. Four direct fields hold an image, the progress and hint texts, and
 * the list. Every lookup searches the whole root with findViewById, which returns the first match
 * it finds, so each id must be unique in the inflated tree.
 */
package com.vellafen.sceneslib.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout scenes_fragment_envelope_test (written by hand: the data-binding compiler doesn't run here). */
class ScenesFragmentEnvelopeTestBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * The holder is handed the page root rather than a sub-view, so its ids are looked up across
     * the whole page.
     */
    class IncludeTitle(root: View) {
        @JvmField val tvTitle: TextView = root.findViewById(R.id.tv_title)
        @JvmField val tvSubtitle: TextView = root.findViewById(R.id.tv_subtitle)
    }
    class IncludeToolbar(root: View) {
        @JvmField val toolbarContainer: View = root.findViewById(R.id.toolbar_container)
        @JvmField val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    }

    /**
     * The holders are built before the direct fields below, in declaration order.
     */
    @JvmField val includeTitle = IncludeTitle(root)
    @JvmField val includeToolbar = IncludeToolbar(root)
    @JvmField val ivRotate: ImageView = root.findViewById(R.id.iv_rotate)
    @JvmField val tvProgress: TextView = root.findViewById(R.id.tv_progress)
    @JvmField val tvHint: TextView = root.findViewById(R.id.tv_hint)
    @JvmField val rvList: RecyclerView = root.findViewById(R.id.rv_list)
    /**
     * Tags the root only after every lookup above has succeeded.
     */
    init {
        setRootTag(root)
    }
}
