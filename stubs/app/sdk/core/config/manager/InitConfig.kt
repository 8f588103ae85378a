package app.sdk.core.config.manager

/** Stand-in for the vimedia SDK's init settings: the switches SdkFacade sets. */
class InitConfig(val logEnabled: Boolean, val debugEnabled: Boolean, val testEnabled: Boolean, val strictEnabled: Boolean) {
    class Builder {
        var logEnabled = false
        var debugEnabled = false
        var testEnabled = false
        var strictEnabled = false

        fun build() = InitConfig(logEnabled, debugEnabled, testEnabled, strictEnabled)
    }
}
