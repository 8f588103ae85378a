/*
 * Joins two strings as "first,second" and hands them, with a priority and a tag, to the shared
 * ConsoleLogger, which forwards them only while it is enabled and has a sink set. Subclasses
 * override tag to change what the instance methods send. The companion adds static overloads that
 * call the given logger's methods, and a top-level extension maps log onto logInfo.
 */
package app.image.log

import android.util.Log
import ads.banner.loader.BannerPlacement
import support.text.StringDecoder

open class BaseLogger() {
    open val tag: String = StringDecoder.decode(byteArrayOf(), 175)

    /**
     * Builds the message by joining the two strings with a comma, so logInfo("load", "miss") sends
     * "load,miss" at Log.INFO.
     */
    fun logInfo(
        str1: String,
        str2: String,
        throwable: Throwable? = null,
    ) = ConsoleLogger.instance.log(
        Log.INFO,
        tag,
        "${str1},${str2}",
        null,
    )
    fun logError(
        str1: String,
        str2: String,
        throwable: Throwable? = null,
    ) = ConsoleLogger.instance.log(
        Log.ERROR,
        tag,
        "${str1},${str2}",
        null,
    )
    fun logDebug(
        str1: String,
        str2: String,
        throwable: Throwable? = null,
    ) = ConsoleLogger.instance.log(
        Log.DEBUG,
        tag,
        "${str1},${str2}",
        null,
    )
    fun logWarn(
        str1: String,
        str2: String,
        throwable: Throwable? = null,
    ) = ConsoleLogger.instance.log(
        Log.WARN,
        BannerPlacement.placementId,
        "${str1},${str2}",
        null,
    )

    companion object {
        // The static form the callers use: BaseLogger.logInfo(logger, a, b)
        @JvmStatic @JvmOverloads
        fun logInfo(logger: BaseLogger, str1: String, str2: String, throwable: Throwable? = null) = logger.logInfo(str1, str2, throwable)

        /** The form the news pages' Java observers call: the throwable, the default-argument mask and marker. */
        @JvmStatic
        fun logInfo(logger: BaseLogger, str1: String, str2: String, throwable: Throwable?, mask: Int, marker: Any?) =
            logger.logInfo(str1, str2, throwable)

        @JvmStatic @JvmOverloads
        fun logError(logger: BaseLogger, str1: String, str2: String, throwable: Throwable? = null) = logger.logError(str1, str2, throwable)
    }
}

/**
 * log(a, b) behaves as logInfo(a, b) with no throwable.
 */
fun BaseLogger.log(str1: String, str2: String) = logInfo(str1, str2)
