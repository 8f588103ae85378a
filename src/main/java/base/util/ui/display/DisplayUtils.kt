/*
 * Converts whole dp to pixels; for example, 10 dp at density 1.5 gives 15.
 */
package base.util.ui.display

import android.content.Context

/** Display unit conversions. */
object DisplayUtils {
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
