/*
 * Converts dp to whole pixels, and wraps coroutine delay and lazy creation under utility names.
 */
package base.runtime.util

object MathUtil {
    /** [dp] in whole pixels of [context]'s screen. */
    fun dpToPixels(context: android.content.Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    object CoroutineUtils {
        suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

        // Uses the default, synchronized lazy mode.
        fun <T> createLazy(initializer: () -> T) = lazy(initializer)
    }
}
