/*
 * Single process-wide entry point that forwards every StateCallback event to one shared
 * CompositeListener, whose listeners set is where callbacks are registered. Each forward has its
 * own catch, so no exception reaches the code raising the event, and failures are logged with an
 * empty message.
 */
package app.broadcast

import app.core.log.Log2

object ListenerProxy : StateCallback {

    @JvmField
    val compositeListener = CompositeListener()

    override fun onConnected() {
        try {
            compositeListener.onConnected()
        } catch (e: Exception) {
            Log2.e(e, "")
        }
    }

    override fun onDisconnected() {
        try {
            compositeListener.onDisconnected()
        } catch (e: Exception) {
            Log2.e(e, "")
        }
    }

    override fun onError(e: Throwable) {
        try {
            compositeListener.onError(e)
        } catch (e: Exception) {
            Log2.e(e, "")
        }
    }

    override fun onComplete() {
        try {
            compositeListener.onComplete()
        } catch (e: Exception) {
            Log2.e(e, "")
        }
    }

    override fun onChargingChanged(charging: Boolean) {
        try {
            compositeListener.onChargingChanged(charging)
        } catch (e: Exception) {
            Log2.e(e, "")
        }
    }
}
