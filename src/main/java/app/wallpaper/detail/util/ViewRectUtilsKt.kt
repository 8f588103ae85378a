/*
 * Computes a view's rectangle from its window location, wrapped into the real screen size and
 * shifted back by given offsets.
 */
package app.wallpaper.detail.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

// The location in the window is wrapped into the real screen size before the offsets are applied.
fun View.getViewRectInWindow(offsetX: Int, offsetY: Int): Rect {
    val point = IntArray(2).apply { getLocationInWindow(this) }
    val screenWidth = (context.getSystemService(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 143)) as WindowManager).run {
        val metrics = DisplayMetrics()
        defaultDisplay.getRealMetrics(metrics)
        metrics.widthPixels
    }
    val screenHeight = (context.getSystemService(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 239)) as WindowManager).run {
        val metrics = DisplayMetrics()
        defaultDisplay.getRealMetrics(metrics)
        metrics.heightPixels
    }
    // Kotlin % keeps the dividend's sign, e.g. x = -100 on a 1080 px screen gives -100, which
    // becomes 980 below.
    var baseX = point[0] % screenWidth
    var baseY = point[1] % screenHeight
    if (baseX < 0) {
        baseX += screenWidth
    }
    if (baseY < 0) {
        baseY += screenHeight
    }
    // The size comes from the measured dimensions, so the view must already be measured.
    return Rect().apply {
        set(baseX, baseY, baseX + measuredWidth, baseY + measuredHeight)
        offset(-offsetX, -offsetY)
    }
}
