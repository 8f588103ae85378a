package app.broadcast

/** The lock screen's state events that ListenerProxy and CompositeListener hand on (no code in the tree; written from their overrides). */
interface StateCallback {
    fun onConnected()

    fun onDisconnected()

    fun onError(e: Throwable)

    fun onComplete()

    fun onChargingChanged(charging: Boolean)
}
