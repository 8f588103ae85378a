package app.runtime.invoke

import android.content.res.Resources
import android.util.DisplayMetrics
import app.codec.call.core.util.callHidden

/** Call helper: looks the member up by its hidden name (the bytes, undecoded) and does nothing when there is none. Where the target leaves one member to call (a Boolean's value, a Resources' displayMetrics), it is called without the name. */
object ResourceCalls {
    fun displayMetrics(bytes: ByteArray, key: Int, resources: Any?): DisplayMetrics = (resources as Resources).displayMetrics
    fun getDisplayMetrics(bytes: ByteArray, key: Int, resources: Any?): DisplayMetrics = (resources as Resources).displayMetrics
}
