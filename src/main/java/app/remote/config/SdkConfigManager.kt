package app.remote.config

/** The SDK config that the config workers update; no file fetches it, so none is held. Written from the console. */
class SdkConfigManager private constructor() {
    class SdkConfig(val items: List<Any> = emptyList())

    @Volatile
    private var config: SdkConfig? = null

    fun currentConfig(): SdkConfig? = config

    companion object {
        private val instance = SdkConfigManager()

        @JvmStatic
        fun getInstance(): SdkConfigManager = instance
    }
}
