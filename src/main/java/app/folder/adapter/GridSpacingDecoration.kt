/*
 * Sets item offsets so that a grid RecyclerView has equal gaps between its columns and rows, with
 * optional outer margins. The column comes from the position modulo the span count. Each cell's
 * left and right offsets add up to the same total, so all cells stay the same width.
 */
package app.folder.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    var spacing: Int,
    var includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    var dividerPaint = Paint().apply {
        color = Color.WHITE
        alpha = 153
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Only a missing layout manager returns early. A layout manager of any other type makes
        // the cast throw.
        val layoutManager = parent.layoutManager as GridLayoutManager? ?: return
        val spanCount = layoutManager.spanCount
        val position = parent.getChildLayoutPosition(view)
        val column = position % spanCount

        if (includeEdge) {
            // With spacing 30 and 3 columns, columns 0 to 2 get left/right offsets of 30/10, 20/20
            // and 10/30, so every gap is 30.
            rect.left = spacing - column * spacing / spanCount
            rect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                rect.top = spacing
            }
            rect.bottom = spacing
        } else {
            // With the same numbers, the offsets are 0/20, 10/10 and 20/0, so the outer edges stay
            // flush.
            rect.left = column * spacing / spanCount
            rect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                rect.top = spacing
            }
        }
    }
}
