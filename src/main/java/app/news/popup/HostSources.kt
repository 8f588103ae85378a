package app.news.popup

/** The out-of-app host's sources: the one whose missing page is tracked. */
object HostSources {
    const val TRACKED_SOURCE = "tracked"
}
