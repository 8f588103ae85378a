package app.keys

/** The keys of the ad strategy's show and click counts (their names are hidden: empty). In no file: written from the console. */
object StoreKeys {
    fun showCountKey(): String = ""

    fun clickCountKey(): String = ""
}
