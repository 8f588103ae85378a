/*
 * Returns null instead of throwing when a view lookup fails.
 */
package app.view

import android.view.View
import androidx.annotation.IdRes

/**
 * 视图查找工具。提供安全的 [View.findViewById] 封装，查找不到或出现异常时返回 null 而不抛异常。
 */
object ViewFinder {

    fun <T : View> findView(view: View, @IdRes id: Int): T? = try {
        // A mismatched T is not caught here; it fails where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        view.findViewById<T?>(id)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
