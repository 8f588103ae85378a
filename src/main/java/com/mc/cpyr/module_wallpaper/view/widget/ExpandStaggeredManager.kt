/*
 * A StaggeredGridLayoutManager that can only be built from XML attributes. It passes vertical
 * scrolling straight to its base class, so its layout and scrolling behave exactly like the base
 * class.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class ExpandStaggeredManager : StaggeredGridLayoutManager {
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )


    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // The scroll amount is passed through unchanged.
        return super.scrollVerticallyBy(dy, recycler, state)
    }

}
