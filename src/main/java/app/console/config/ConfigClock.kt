package app.console.config

/** The clock that the console's config rows are read against. In no file: written from its call. */
object ConfigClock {
    fun now(): Long = System.currentTimeMillis()
}
