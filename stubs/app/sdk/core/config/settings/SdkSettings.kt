package app.sdk.core.config.settings

/** Stand-in for the vimedia SDK's settings: buy-channel matching is off (no channel config comes here). */
class SdkSettings private constructor() {
    var matchEnabled = false

    companion object {
        private val instance = SdkSettings()

        @JvmStatic
        fun getInstance(): SdkSettings = instance
    }
}
