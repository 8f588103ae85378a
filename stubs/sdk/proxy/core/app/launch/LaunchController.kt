package sdk.proxy.core.app.launch

import java.util.concurrent.CopyOnWriteArrayList

/** Stand-in for the start-up SDK's launch controller: start() marks the launch started once and tells the listeners. */
object LaunchController {
    interface Listener {
        fun onLaunchStarted()
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    @Volatile
    private var started = false

    fun register(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun start() {
        if (started) return
        started = true
        listeners.forEach { it.onLaunchStarted() }
    }

    fun isStarted(): Boolean = started
}
