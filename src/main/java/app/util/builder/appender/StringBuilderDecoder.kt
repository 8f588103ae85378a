/*
 * Gathers many names for a few operations: appending bytes (read as UTF-8, key unread) and
 * optionally a value to a builder, seeding a new builder, building empty parameter maps, reading a
 * Boolean, reading display metrics, setting spans and forwarding calls to callHidden. Calls that
 * append change the builder handed in and return its whole text, so the same builder used twice
 * keeps both parts.
 */
package app.util.builder.appender

import android.content.res.Resources
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import app.codec.call.core.util.callHidden
import java.nio.charset.Charset

/** Hidden-string and call helper: returns or appends its bytes undecoded (String(bytes)); calls look the member up by that name and do nothing when there is none. Where the target leaves one member to call (a Boolean's value, a Resources' displayMetrics), it is called without the name. */
object StringBuilderDecoder {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    /**
     * Example: a builder holding "ab", bytes of "c" and value 5 give "abc5", and the builder then
     * holds "abc5" too; a null value appends "null".
     */
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    /**
     * Appends value as appendDecoded with a value does; value need not be an Int.
     */
    @JvmStatic fun appendDecodedInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun appendDecodedValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun appendTagError(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun appendTagErrorAlt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun appendText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    @JvmStatic fun buildMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun buildMismatch(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    /**
     * Returns a new empty map each call; bytes, key and value are unread, so callers fill it
     * themselves.
     */
    @JvmStatic fun buildParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = HashMap()
    @JvmStatic fun buildTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun buildText(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    @JvmStatic fun buildWithKey(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    /**
     * Starts a fresh builder from value's text; a null value starts it with "null".
     */
    @JvmStatic fun builderOf(value: Any?): StringBuilder = StringBuilder().append(value)
    /**
     * next is appended after value, so value 3 and next ':' give "3:".
     */
    @JvmStatic fun builderWith(value: Any?, next: Char): StringBuilder = StringBuilder().append(value).append(next)
    @JvmStatic fun composeMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    /**
     * Unlike the other decode overloads, this one reads no bytes and returns the builder, not a
     * String.
     */
    @JvmStatic fun decode(value: Any?): StringBuilder = StringBuilder().append(value)
    @JvmStatic fun decode(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    /**
     * Only out is turned into text, with the given charset; bytes and key are unread.
     */
    @JvmStatic fun decode(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String = String(out, charset)
    @JvmStatic fun decodeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    @JvmStatic fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun decodeAppendInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    /**
     * A null target gives false; a target that is not a Boolean fails the cast.
     */
    @JvmStatic fun decodeCondition(bytes: ByteArray, key: Int, target: Any?): Boolean = (target as Boolean?) == true
    @JvmStatic fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    @JvmStatic fun decodeParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = HashMap()
    @JvmStatic fun decodeToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    /**
     * dispatch, postEvent, report and track all hand the same arguments to callHidden and differ
     * only in name.
     */
    @JvmStatic fun dispatch(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
    @JvmStatic fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    /**
     * Needs a Resources; null or any other type fails the cast rather than returning a default.
     */
    @JvmStatic fun getDisplayMetrics(bytes: ByteArray, key: Int, resources: Any?): DisplayMetrics = (resources as Resources).displayMetrics
    @JvmStatic fun isTrue(bytes: ByteArray, key: Int, target: Any?): Boolean = (target as Boolean?) == true
    @JvmStatic fun newParamMap(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = HashMap()
    @JvmStatic fun newTrackParamMap(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = HashMap()
    @JvmStatic fun postEvent(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
    @JvmStatic fun report(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
    /**
     * flags are Spannable span flags such as SPAN_EXCLUSIVE_EXCLUSIVE, and start and end must lie
     * within text.
     */
    @JvmStatic fun setColorSpan(value: Int, text: Spannable, start: Int, end: Int, flags: Int) = text.setSpan(ForegroundColorSpan(value), start, end, flags)
    @JvmStatic fun setStyleSpan(value: Int, text: Spannable, start: Int, end: Int, flags: Int) = text.setSpan(StyleSpan(value), start, end, flags)
    /**
     * The bytes become the builder's starting text; target is unread, so startCountBuilder and
     * startTextBuilder behave alike.
     */
    @JvmStatic fun startCountBuilder(bytes: ByteArray, key: Int, target: Any?): StringBuilder = StringBuilder(String(bytes))
    @JvmStatic fun startTextBuilder(bytes: ByteArray, key: Int, target: Any?): StringBuilder = StringBuilder(String(bytes))
    @JvmStatic fun track(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { callHidden(bytes, target, arg) }
}
