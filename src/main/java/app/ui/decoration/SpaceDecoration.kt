/*
 * Spaces staggered-grid items: the dp gap becomes pixels, split as half on the right of even spans
 * and half on the left of odd spans, with the full gap under each item.
 */
package app.ui.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SpaceDecoration(space: Int) : RecyclerView.ItemDecoration() {
    var space = 0

    init {
        this.space = space
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val params = view.layoutParams
        // Throws ClassCastException if the parent's layout manager is not a
        // StaggeredGridLayoutManager.
        val position = (params as StaggeredGridLayoutManager.LayoutParams).spanIndex
        val total = space.toFloat()
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            total,
            Resources.getSystem().displayMetrics
        ).toInt()
        // Example: space 8 at density 2 gives 16 px, so span 0 gets right 8 and span 1 gets left
        // 8.
        if (position % 2 == 0) {
            outRect.left = 0
            outRect.right = px / 2
        } else {
            outRect.left = px / 2
            outRect.right = 0
        }
        outRect.bottom = px
    }
}
