package app.common.lib.core.lottery

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.common.lib.core.R

/** The award dialog's increment tip: a badge shown in [parent], [x] right of and [y] above the top-left of [anchor]. */
class IncrementPopup {
    var tipView: ImageView? = null

    fun setIncrementShow(parent: ViewGroup, anchor: View, x: Int, y: Int) {
        val tip = tipView ?: ImageView(parent.context).also {
            it.setImageResource(R.drawable.libcommon_increment_tip)
            parent.addView(it, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            tipView = it
        }
        val rect = Rect()
        anchor.getDrawingRect(rect)
        parent.offsetDescendantRectToMyCoords(anchor, rect)
        tip.x = (rect.left + x).toFloat()
        tip.y = (rect.top - y).toFloat()
    }
}
