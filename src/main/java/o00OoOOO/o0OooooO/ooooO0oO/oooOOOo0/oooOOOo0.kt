/*
 * Turns byte arrays into text with the platform default charset, appends to a StringBuilder the
 * caller passes in, and forwards member calls through callHidden with a target and sometimes an
 * argument. Every method that takes bytes also takes a key it never reads. A few return a new
 * empty container whatever they are given.
 */
package o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0

import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import app.codec.call.core.util.callHidden

/** Hidden-string and call helper: returns or appends its bytes undecoded (String(bytes)); calls look the member up by that name and do nothing when there is none. A View comes back as a platform value (null here), since callers declare it as View. Where the target leaves one member to call (a Boolean's value, a Resources' displayMetrics), it is called without the name. */
object oooOOOo0 {
    @JvmStatic fun O0OOO(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = HashMap()
    /**
     * The cast throws on null or on any target that isn't a Resources.
     */
    @JvmStatic fun o000OoOO(bytes: ByteArray, key: Int, resources: Any?): DisplayMetrics = (resources as Resources).displayMetrics
    /**
     * The builder is changed in place: the bytes' text, then the value (a null value appends
     * "null"), and the builder's whole content is returned.
     */
    @JvmStatic fun o00ooO0O(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    /**
     * A null or false target gives false; a non-Boolean target throws ClassCastException.
     */
    @JvmStatic fun o0O0o0Oo(bytes: ByteArray, key: Int, target: Any?): Boolean = (target as Boolean?) == true
    /**
     * E.g. a builder holding "a", value 1 and end ')' gives "a1)".
     */
    @JvmStatic fun o0OOOo0(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
    /**
     * Drops callHidden's result, so it suits calls made only for their effect.
     */
    @JvmStatic fun o0OOo0O(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
    @JvmStatic fun o0Oo0Oo0(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
    @JvmStatic fun o0OoO0OO(bytes: ByteArray, key: Int, target: Any?): StringBuilder = StringBuilder(String(bytes))
    /**
     * A result that isn't a View becomes null through the safe cast, and cast(null) returns null,
     * so the caller gets null instead of an exception.
     */
    @JvmStatic fun o0oOoOoO(bytes: ByteArray, key: Int, target: Any?, arg: Any?) = View::class.java.cast(callHidden(bytes, target, arg) as? View)
    @JvmStatic fun oO00Oo0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun oO0OoO0o(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = HashMap()
    @JvmStatic fun oOOO0o0o(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    @JvmStatic fun oOOOooO(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
    @JvmStatic fun oOOooO0O(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    @JvmStatic fun oOo0o00(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
    @JvmStatic fun oOoOOO0o(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun oOoo0oO0(bytes: ByteArray, key: Int, target: Any?): Any? = callHidden(bytes, target)
    /**
     * Returns a new empty Bundle; the value isn't put in it.
     */
    @JvmStatic fun oo0OOoO(bytes: ByteArray, key: Int, value: Any?): Bundle = Bundle()
    @JvmStatic fun oo0o00O0(bytes: ByteArray, key: Int, target: Any?): StringBuilder = StringBuilder(String(bytes))
    @JvmStatic fun oo0oo0OO(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
    @JvmStatic fun oo0ooo0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun ooO0Ooo0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun ooOOOOo0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun ooOooo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun ooo0o(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
    /**
     * A null value appends "null".
     */
    @JvmStatic fun oooO00o(value: Any?): StringBuilder = StringBuilder().append(value)
    @JvmStatic fun oooOO0OO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
}
