package player.text.format

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.Log
import app.codec.call.core.util.callHidden

/** Hidden-string and call helper: returns or appends its bytes undecoded (String(bytes)); calls look the member up by that name and do nothing when there is none. Where the target leaves one member to call (a Boolean's value, a Resources' displayMetrics), it is called without the name. */
object LogFormat {
    fun appendAndLog(builder: StringBuilder, value: Any?, tag: String?) { Log.i(tag, builder.append(value).toString()) }
    fun appendLabeled(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    fun displayMetrics(bytes: ByteArray, key: Int, resources: Any?): DisplayMetrics = (resources as Resources).displayMetrics
}
