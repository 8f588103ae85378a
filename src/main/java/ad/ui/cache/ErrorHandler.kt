/*
 * Swallows any Throwable passed to it, doing nothing with it.
 */
package ad.ui.cache

object ErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // 忽略异常
    }
}
