package app.sdk.bridge

/** Where the web SDK's bridge came from; the default when no bridge is found. */
class BridgeSource {
    companion object {
        private val default = BridgeSource()

        @JvmStatic
        fun getDefault(): BridgeSource = default
    }
}
