package app.sdk.core.bridge.component

/** The SDK set-up steps of a start-up delegate, in the order the App runs them: the config, then the SDK. */
interface SdkComponent {
    fun loadConfig()
    fun initSdk()
}
