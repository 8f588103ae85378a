/*
 * Routes the app's log lines to android.util.Log. Each Printer carries one tag and funnels its
 * many method names into four calls: d, i, w and e. Logger is the printer with the default tag.
 * The object-level shortcuts either use Logger or build a new EventRegistry for the tag they are
 * given. Printers hold only their tag, and none is cached.
 */
package app.core.log

import android.util.Log

/**
 * The app's log facade, imported under many package names: a printer per tag that writes to android.util.Log,
 * a default printer ([Logger]), and static shortcuts.
 */
object Log2 {
    private const val DEFAULT_TAG = "Log2"

    /**
     * Every alias below ends in d, i, w or e, and a null message is logged as the text "null"
     * because Any?.toString gives that.
     */
    open class Printer(val tag: String) {
        fun log(message: Any?) = d(message)
        fun record(message: Any?) = d(message)
        val logger: Printer get() = this
        fun logger(): Printer = this
        fun print(message: Any?) = d(message)
        fun d(message: Any?) { Log.d(tag, message.toString()) }
        fun debug(message: Any?) = d(message)
        fun i(message: Any?) { Log.i(tag, message.toString()) }
        fun info(message: Any?) = i(message)
        fun w(message: Any?) { Log.w(tag, message.toString()) }
        fun warn(message: Any?) = w(message)
        /**
         * Java callers also get a one-argument form that passes no throwable.
         */
        @JvmOverloads
        fun e(message: Any?, throwable: Throwable? = null) { Log.e(tag, message.toString(), throwable) }
        @JvmOverloads
        fun error(message: Any?, throwable: Throwable? = null) = e(message, throwable)
        // the config fetch's lambdas' names for a log line (StartupLambda, CrashHandler, ClearConfigAction)
        fun remove(message: Any?) = d(message)
        /**
         * Unlike e, this takes the throwable first and the message second.
         */
        fun store(throwable: Throwable?, message: Any?) = e(message, throwable)
        fun reportEvent(message: Any?) = d(message)
        fun trackScreen(message: Any?) = d(message)
        // the config fetch's debug and error lines (OnlineConfigConsumer, ErrorMapper)
        fun write(message: Any?) = d(message)
        fun logError(throwable: Throwable?, message: Any?) = e(message, throwable)
    }

    /** The default printer; [tag] and its spellings give a printer with another tag. */
    object Logger : Printer(DEFAULT_TAG) {
        /**
         * A printer whose only difference from Logger is its tag; each tagged shortcut builds a
         * new one per call.
         */
        open class EventRegistry(tag: String) : Printer(tag)

        @JvmStatic fun tag(tag: String): EventRegistry = EventRegistry(tag)
        @JvmStatic fun withTag(tag: String): EventRegistry = EventRegistry(tag)
        @JvmStatic fun forTag(tag: String): EventRegistry = EventRegistry(tag)
        @JvmStatic fun create(tag: String): EventRegistry = EventRegistry(tag)
        @JvmStatic fun logger(tag: String): EventRegistry = EventRegistry(tag)
    }

    /**
     * Each tagged shortcut builds a new printer for its tag, while recorder and registry hand back
     * the shared default Logger.
     */
    @JvmStatic fun getLogger(tag: String): Printer = Logger.EventRegistry(tag)
    @JvmStatic fun tag(tag: String): Printer = Logger.EventRegistry(tag)
    @JvmStatic fun of(tag: String): Printer = Logger.EventRegistry(tag)
    @JvmStatic fun recorder(): Printer = Logger
    @JvmStatic val registry: Printer get() = Logger
    @JvmStatic fun create(tag: String): Printer = Logger.EventRegistry(tag)
    @JvmStatic fun d(message: Any?) = Logger.d(message)
    @JvmStatic fun debug(message: Any?) = d(message)
    @JvmStatic fun warn(t: String, message: Any?) = w(t, message)
    /**
     * With a tag, the line goes through a new printer for that tag; the untagged forms go through
     * Logger.
     */
    @JvmStatic fun d(t: String, message: Any?) = tag(t).d(message)
    @JvmStatic fun i(message: Any?) = Logger.i(message)
    @JvmStatic fun i(t: String, message: Any?) = tag(t).i(message)
    @JvmStatic fun info(t: String, message: Any?) = i(t, message)
    @JvmStatic fun debug(t: String, message: Any?) = d(t, message)
    @JvmStatic fun w(message: Any?) = Logger.w(message)
    @JvmStatic fun w(t: String, message: Any?) = tag(t).w(message)
    /**
     * The throwable comes first and the message second, logged under the default tag.
     */
    @JvmStatic fun e(throwable: Throwable?, message: Any?) = Logger.e(message, throwable)
    @JvmStatic fun error(throwable: Throwable?, message: Any?) = Logger.e(message, throwable)
    /**
     * The parameter order differs from the other shortcuts: message, throwable, then the tag.
     */
    @JvmStatic fun logError(message: Any?, throwable: Throwable?, tag: String) = tag(tag).e(message, throwable)
}
