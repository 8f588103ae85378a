/*
 * Converts dp to whole pixels using the app's display density.
 */
package app.ui.util

import app.base.core.AppComponentHolder

object DensityUtil {
    fun dpToPx(dp: Float): Int {
        val displayMetrics = AppComponentHolder.baseAppComponent.context().resources.displayMetrics
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 1.5 gives
        // 15.5, which becomes 15.
        return (dp * displayMetrics.density + 0.5f).toInt()
    }
}
