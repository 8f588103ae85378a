/*
 * Resolves a route path through ARouter, and returns null on any exception or when the result is
 * not a T.
 */
package app.link.router

internal object ServiceLocator {

    inline fun <reified T> findService(path: String): T? {
        val o = runCatching { com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).navigation() }.getOrNull()
        return if (o is T) o else null
    }

}
