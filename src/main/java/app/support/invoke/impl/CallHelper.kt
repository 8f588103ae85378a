package app.support.invoke.impl

import android.content.res.Resources
import android.util.DisplayMetrics
import app.codec.call.core.util.callHidden

/** Hidden-string and call helper: returns or appends its bytes undecoded (String(bytes)); calls look the member up by that name and do nothing when there is none. Where the target leaves one member to call (a Boolean's value, a Resources' displayMetrics), it is called without the name. */
object CallHelper {
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun displayMetrics(bytes: ByteArray, key: Int, resources: Any?): DisplayMetrics = (resources as Resources).displayMetrics
    fun invoke(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
    fun metricsOf(bytes: ByteArray, key: Int, resources: Any?): DisplayMetrics = (resources as Resources).displayMetrics
    fun newParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = HashMap()
}
