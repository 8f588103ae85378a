package app.debug

import java.util.concurrent.CopyOnWriteArrayList
import app.link.router.EventTracker
import app.core.log.Log2
import app.strings.ByteStringDecoder

object EventDispatcher : EventTracker {
    private val listeners: MutableList<EventTracker> = CopyOnWriteArrayList()

    @JvmStatic
    fun broadcast(eventName: String, data: Map<String, String>) {
        for (listener in listeners) {
            listener.trackEvent(eventName, data)
        }
    }

    override fun trackScreen(screenName: String) {
        for (listener in listeners) {
            listener.trackScreen(screenName)
        }
    }

    fun addListener(listener: EventTracker) {
        val hasExisting = listeners.any { it.javaClass.isInstance(listener) }
        if (hasExisting) {
            Log2.Logger.warn(
                ByteStringDecoder.decode(byteArrayOf(), 201) +
                    listener.javaClass +
                    "}"
            )
            return
        }
        listeners.add(listener)
    }

    override fun trackEvent(eventName: String, data: Map<String, String>) {
        for (listener in listeners) {
            listener.trackEvent(eventName, data)
        }
    }
}
