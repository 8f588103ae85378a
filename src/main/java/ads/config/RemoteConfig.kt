package ads.config

/** The "b" block of the online config: refresh interval (seconds), retry limits and the log address. */
class RemoteConfig {
    var interval: String = ""
    var maxRetries: Int = 3
    var retryCount: Int = 5
    var logUrl: String? = null
    var mirrorLimit: Int = 0
}
