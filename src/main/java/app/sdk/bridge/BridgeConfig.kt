package app.sdk.bridge

import java.util.concurrent.Callable

/** The SDK bridge's set-up: its name (asked when the config is loaded) and whether debug mode is on. */
class BridgeConfig(@JvmField val nameProvider: Callable<*>, @JvmField val enabled: Boolean)
