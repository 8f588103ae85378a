package app.link.router

/** The settings of the keep-alive service (com.tz.gg.pipe.kl.KL): AppProxy refreshes them. */
interface Callback2 {
    fun refresh()
}
