package ads.config

/** The "b" block of the online config: refresh interval (seconds), retry limits and the log address. */
class RemoteConfig {
    var interval: String = ""
    var maxRetries: Int = 3
    var retryCount: Int = 5
    var logUrl: String? = null
    var mirrorLimit: Int = 0
    /** The ad caps' times in seconds: the grace time (RateLimiter), the ad window and its two keys' windows (AdConfig). */
    var cachedTtl: Long? = null
    var windowSeconds: Long? = null
    var cacheTtl: Long? = null
    var retryTtl: Long? = null
    /** A time in seconds that the console GsonHolder shows ("status"); its name in the config is in no file. */
    var sdkBuild: Int = 0

    /**
     * The flows' settings that the online-config console (app.proxy.core.main.console.ConfigLambda) shows: each flow's
     * mode, routes, texts and limit, and six delays; their keys are in no file.
     */
    var delayFirst: Long = 0
    var delaySecond: Long = 0
    var delayThird: Long = 0
    var delayFourth: Long = 0
    var delayFifth: Long = 0
    var delaySixth: Long = 0
    var primaryText: String? = null
    var secondaryText: String? = null
    var checkValue: String? = null
    var batMode: String? = null
    var batRoutes: List<Route2>? = null
    var syncLimit: Int? = null
    var syncRoutes: List<Route2>? = null
    var videoMode: String? = null
    var videoLimit: Int? = null
    var videoRoutes: List<Route2>? = null
    var updateMode: String? = null
    var updateLimit: Int? = null
    var updateText: String? = null
    var updateExtra: String? = null
    var updateRoutes: List<Route2>? = null
    var dayMode: String? = null
    var dayValue: String? = null
    var dayText: String? = null
    var dayRoutes: List<Route2>? = null
    var progressMode: String? = null
    var progressRoutes: List<Route2>? = null

    /**
     * A flow route (the flow pages of area AD): [label] picks the page's factory (FlowHandlerFactory), [paths] are the
     * flow's steps ("path" with its ad name) and [closeMessage] the text that a page shows when it closes.
     */
    class Route2 {
        var label: String = ""
        var paths: List<String>? = null
        var closeMessage: String? = null
        /** The route's address, as the console's route text (app.console.state.VideoFiles) shows it. */
        var url: String? = null

        fun hasCloseMessage(): Boolean = !closeMessage.isNullOrEmpty()
    }
}
