package sdk.proxy.core.app.timing

/** Stand-in for the start-up SDK's timing settings: it keeps the values set (nothing here runs on them). */
object TimingConfig {
    @JvmStatic var mode = 0
    private val values = HashMap<String, Long>()

    @JvmStatic fun setRefreshInterval(seconds: Long) { values["refresh"] = seconds }
    @JvmStatic fun setRetryInterval(seconds: Long) { values["retry"] = seconds }
    @JvmStatic fun setRetryCount(count: Long) { values["retryCount"] = count }
    @JvmStatic fun setInitialDelay(seconds: Long) { values["delay"] = seconds }
    @JvmStatic fun setTimeout(seconds: Long) { values["timeout"] = seconds }
    @JvmStatic fun setMinInterval(seconds: Long) { values["min"] = seconds }
}
