package app.debug

/** App-wide facts that pages read. */
object AppInfo {
    /** The device has an e-ink screen (no animated news page then); nothing in the tree sets it. */
    @JvmStatic
    var eInk = false

    @JvmStatic
    fun isEInk(): Boolean = eInk
}
