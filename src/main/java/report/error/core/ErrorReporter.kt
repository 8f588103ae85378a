package report.error.core

/** Where the app's reported errors go: the [listener] that the start sets. */
object ErrorReporter {
    @JvmStatic
    var listener: ErrorListener? = null
}
