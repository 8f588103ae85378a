package app.console

/** The log settings: whether the log is also written to the console (the debug console's switch). In no file. */
object LogConfig {
    @Volatile
    var consoleLogEnabled: Boolean = false
}
