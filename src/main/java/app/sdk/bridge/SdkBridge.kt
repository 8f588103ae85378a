package app.sdk.bridge

import android.content.Context
import android.content.Intent

/** The web SDK's bridge, looked up by route (WebDelegate hands on to it, or opens the intent itself). */
interface SdkBridge {
    val version: String
    val name: String

    fun initialize(context: Context)
    fun start()
    fun stop()
    fun isReady(): Boolean
    fun handleIntent(context: Context, intent: Intent)
    fun dispatchIntent(context: Context, intent: Intent)
    fun setErrorListener(listener: Tracker)
    fun setListener(listener: Tracker)
    fun getSource(): BridgeSource
}
