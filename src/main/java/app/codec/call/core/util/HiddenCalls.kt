package app.codec.call.core.util

import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View

/** Call helper: looks the member up by its hidden name (the bytes, undecoded) and does nothing when there is none. A View comes back as a platform value (null here), since callers declare it as View. Where the target leaves one member to call (a Boolean's value, a Resources' displayMetrics), it is called without the name. */
object HiddenCalls {
    fun callForView(bytes: ByteArray, key: Int, target: Any?, arg: Any?) = View::class.java.cast(callHidden(bytes, target, arg) as? View)
    fun callWithInt(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
    fun displayMetrics(bytes: ByteArray, key: Int, resources: Any?): DisplayMetrics = (resources as Resources).displayMetrics
}

/** Calls the member of [target] named by [bytes] (undecoded); null when there is none. */
internal fun callHidden(bytes: ByteArray, target: Any?, vararg args: Any?): Any? {
    val name = String(bytes)
    val method = target?.javaClass?.methods?.firstOrNull { it.name == name && it.parameterTypes.size == args.size }
    return runCatching { method?.invoke(target, *args) }.getOrNull()
}
