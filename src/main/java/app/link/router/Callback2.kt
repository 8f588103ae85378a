package app.link.router

/**
 * The settings of the keep-alive service (com.tz.gg.pipe.kl.KL): AppProxy refreshes them. A worker such as
 * app.ui.clock.ClockTicker starts on [onComplete] and ends on [onStop].
 */
interface Callback2 {
    fun refresh() {}

    fun onComplete() {}

    fun onStop() {}
}
