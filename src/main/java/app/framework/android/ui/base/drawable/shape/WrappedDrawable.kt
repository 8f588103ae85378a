package app.framework.android.ui.base.drawable.shape

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.view.Gravity

/** A view's background drawn through a wrapper that places it in its bounds by [gravity] (0: filling them). */
class WrappedDrawable(drawable: Drawable) : DrawableWrapper(drawable) {
    var gravity = 0

    override fun onBoundsChange(bounds: Rect) {
        val inner = Rect(bounds)
        if (gravity != 0) Gravity.apply(gravity, bounds.width(), drawable!!.intrinsicHeight.coerceAtLeast(0), bounds, inner)
        drawable!!.bounds = inner
    }
}
