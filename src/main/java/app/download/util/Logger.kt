/*
 * Gives the module one printer tagged with label, plus many static aliases onto it, so Java and
 * Kotlin callers can each log by the name they use. logger() builds a new tagged printer on each
 * call, while DEFAULT is built once when the object loads. The overloads that take a tag create a
 * printer for that tag on every call. The startup helpers read defaultTag at call time, and save
 * writes a Long into the default MMKV store.
 */
package app.download.util

import app.core.log.Log2 as Log
import app.strings.ByteStringDecoder

object Logger {

    /**
     * This is decoded once at object load, and every printer here that takes no tag uses it.
     */
    @JvmField
    val label: String = ByteStringDecoder.decode(byteArrayOf(), 133)

    @JvmStatic
    fun logger(): Log.Printer {
        // A fresh printer is returned on each call, unlike DEFAULT, which is shared.
        return Log.tag(label)
    }

    /** The printer under the module's label, in the names its callers use. */
    @JvmField
    val DEFAULT: Log.Printer = Log.tag(label)

    @JvmStatic fun getInstance(): Log.Printer = DEFAULT
    @JvmStatic fun instance(): Log.Printer = DEFAULT
    @JvmStatic fun get(): Log.Printer = DEFAULT
    @JvmStatic fun getLogger(): Log.Printer = DEFAULT

    /** A printer with its own tag. */
    @JvmStatic fun tag(tag: String): Log.Printer = Log.tag(tag)
    @JvmStatic fun withTag(tag: String): Log.Printer = Log.tag(tag)
    @JvmStatic fun tagged(tag: String): Log.Printer = Log.tag(tag)
    @JvmStatic fun getLogger(tag: String): Log.Printer = Log.tag(tag)

    @JvmStatic fun log(message: Any?) = DEFAULT.log(message)
    @JvmStatic fun log(tag: String, message: Any?) = Log.tag(tag).log(message)
    @JvmStatic fun logInfo(tag: String, message: Any?) = Log.tag(tag).i(message)
    @JvmStatic fun logError(tag: String, message: Any?) = Log.tag(tag).e(message)
    /**
     * v logs at debug level, the same as d.
     */
    @JvmStatic fun v(message: Any?) = DEFAULT.d(message)
    @JvmStatic fun logDev(message: Any?) = DEFAULT.d(message)

    /** The start's log set-up (SdkInitializer): its runner and the tag it names the app's log by. */
    @JvmStatic var initializer: Runnable? = null
    /**
     * This starts as label and is read on each call of the next three functions, so setting it
     * later moves only their output to the new tag.
     */
    @JvmStatic var defaultTag: String = label
    @JvmStatic fun logStartup(message: Any?) = Log.tag(defaultTag).i(message)
    @JvmStatic fun logErrorSource(tag: String) = Log.tag(defaultTag).e(tag)
    @JvmStatic fun logException(e: Throwable?, message: Any?) = Log.tag(defaultTag).e(message, e)

    /** Keeps a value that the app reads back later (the first active time, see OpenApiLog). */
    @JvmStatic fun save(key: String, value: Long) { com.tencent.mmkv.MMKV.defaultMMKV().encode(key, value) }
    @JvmStatic fun d(message: Any?) = DEFAULT.d(message)
    @JvmStatic fun debug(message: Any?) = DEFAULT.d(message)
    @JvmStatic fun i(message: Any?) = DEFAULT.i(message)
    @JvmStatic fun info(message: Any?) = DEFAULT.i(message)
    /**
     * JvmOverloads gives Java a one-argument form with throwable set to null.
     */
    @JvmStatic @JvmOverloads fun e(message: Any?, throwable: Throwable? = null) = DEFAULT.e(message, throwable)
    @JvmStatic @JvmOverloads fun error(message: Any?, throwable: Throwable? = null) = DEFAULT.e(message, throwable)
    @JvmStatic fun d(tag: String, message: Any?) = Log.tag(tag).d(message)
    @JvmStatic fun debug(tag: String, message: Any?) = Log.tag(tag).d(message)
    @JvmStatic fun i(tag: String, message: Any?) = Log.tag(tag).i(message)
    @JvmStatic fun info(tag: String, message: Any?) = Log.tag(tag).i(message)
    @JvmStatic fun e(tag: String, message: Any?) = Log.tag(tag).e(message)
    @JvmStatic fun error(tag: String, message: Any?) = Log.tag(tag).e(message)
}
