/*
 * Implements SdkBridge by looking up another SdkBridge through ServiceLocator on every call and
 * forwarding to it. When the lookup gives null, the getters fall back to an empty string, false or
 * BridgeSource.getDefault(), and the setters and lifecycle calls do nothing. The intent calls
 * start the activity themselves in that case. Nothing is cached, so a service registered later is
 * used on the next call.
 */
package app.sdk.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.link.router.ServiceLocator
import app.web.page.WebPageActivity

object WebDelegate : SdkBridge {

    /**
     * The cast targets nullable SdkBridge, so a null lookup passes through, but a non-null object
     * of another type throws ClassCastException.
     */
    fun sdkBridge(): SdkBridge? =
        ServiceLocator.findService(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 169)) as SdkBridge?

    override val version: String
        get() = sdkBridge()?.version ?: ""

    override val name: String
        get() = sdkBridge()?.name ?: ""

    override fun initialize(context: Context) {
        sdkBridge()?.initialize(context)
    }

    override fun start() {
        sdkBridge()?.start()
    }

    override fun stop() {
        sdkBridge()?.stop()
    }

    override fun isReady(): Boolean = sdkBridge()?.isReady() ?: false

    override fun handleIntent(context: Context, intent: Intent) {
        val bridge = sdkBridge()
        if (bridge != null) {
            bridge.handleIntent(context, intent)
        } else {
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK. setFlags also replaces any flags the intent already had.
            if (context !is Activity) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /** Opens the app's web page (WebPageActivity), through the bridge where there is one. */
    fun openWebView(context: Context) = handleIntent(context, Intent(context, WebPageActivity::class.java))

    override fun dispatchIntent(context: Context, intent: Intent) {
        val bridge = sdkBridge()
        if (bridge != null) {
            bridge.dispatchIntent(context, intent)
        } else {
            // Same fallback as in handleIntent.
            if (context !is Activity) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun setErrorListener(listener: Tracker) {
        sdkBridge()?.setErrorListener(listener)
    }

    override fun setListener(listener: Tracker) {
        sdkBridge()?.setListener(listener)
    }

    override fun getSource(): BridgeSource {
        return sdkBridge()?.getSource() ?: BridgeSource.getDefault()
    }

}
