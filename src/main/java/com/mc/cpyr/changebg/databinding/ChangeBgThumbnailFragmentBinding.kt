/*
 * Finds the thumbnail strip's title text and list once from the inflated root and holds them as
 * typed fields for the fragment.
 */
package com.mc.cpyr.changebg.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.changebg.R

/** Binding of layout change_bg_thumbnail_fragment, the change-background thumbnail strip (written by hand). */
class ChangeBgThumbnailFragmentBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val titleText: TextView = root.findViewById(R.id.title_text)
    @JvmField val thumbnailList: RecyclerView = root.findViewById(R.id.thumbnail_list)

    /**
     * Runs after both lookups, as Kotlin runs initializers and init blocks in source order.
     */
    init {
        setRootTag(root)
    }
}
