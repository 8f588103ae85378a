package sdk.proxy.core.app.safe

/** Stand-in for the start-up SDK's SafeSDK check callback (the SafeSDK stand-in never calls it). */
class SafeCheckCallback
