/*
 * Fans events and screen views out to every registered EventTracker, and writes each event to the
 * debug log. The many one-name shortcuts all funnel into log, which turns any parameter object
 * into a string map before trackEvent hands it to each listener. broadcast with a map skips
 * logging and goes straight to the listeners. addListener keeps at most one listener per class,
 * and the copy-on-write list lets listeners be added while events are being delivered.
 */
package app.debug

import java.util.concurrent.CopyOnWriteArrayList
import app.link.router.EventTracker
import app.core.log.Log2
import app.strings.ByteStringDecoder

object EventDispatcher : EventTracker {
    /**
     * Each loop iterates a snapshot, so adding a listener during delivery doesn't throw; the new
     * listener receives only later events.
     */
    private val listeners: MutableList<EventTracker> = CopyOnWriteArrayList()

    @JvmField
    val instance: EventDispatcher = this

    @JvmStatic
    fun broadcast(eventName: String, data: Map<String, String>) {
        for (listener in listeners) {
            // The map is passed through as given and not logged, unlike the log-based overloads.
            listener.trackEvent(eventName, data as Map<String?, String?>)
        }
    }

    /**
     * A null value sends no data; otherwise the data is one entry keyed by the event name, e.g.
     * ("login", "ok") sends {login=ok}.
     */
    @JvmStatic
    fun broadcast(eventName: String, value: String?) = log(eventName, value)

    /** An event object (the out-of-app host's HostEvent): logged by its class name. */
    @JvmStatic
    fun broadcast(event: Any) = log(event.javaClass.simpleName)

    // The one-event shortcuts that the screens call: they log the event and hand it to the listeners.
    @JvmStatic fun dispatch(eventName: String) = log(eventName)
    @JvmStatic fun dispatch(eventName: String, params: Map<String, *>?) = log(eventName, params)
    @JvmStatic fun report(eventName: String) = log(eventName)
    @JvmStatic fun report(eventName: String, params: Map<String, *>?) = log(eventName, params)
    @JvmStatic fun onEvent(eventName: String) = log(eventName)
    @JvmStatic fun onEvent(eventName: String, params: Map<String, *>?) = log(eventName, params)
    @JvmStatic fun track(eventName: String) = log(eventName)
    @JvmStatic fun send(eventName: String) = log(eventName)
    @JvmStatic fun send(eventName: String, params: Map<String, *>?) = log(eventName, params)
    @JvmStatic fun post(eventName: String) = log(eventName)
    @JvmStatic fun click(eventName: String) = log(eventName)
    /** `EventDispatcher[eventName]` (the consent dialog's form). */
    operator fun get(eventName: String) = log(eventName)

    @JvmStatic
    @JvmOverloads
    fun log(eventName: String, params: Any? = null) {
        // The parameter object's own toString is appended to the log line.
        Log2.Logger.d(if (params == null) eventName else "$eventName $params")
        // A Map keeps its entries with keys and values turned into strings, nulls staying null;
        // any other object becomes one entry under the event name, so log("open", 3) sends
        // {open=3}.
        trackEvent(eventName, when (params) {
            null -> null
            is Map<*, *> -> params.entries.associate { it.key?.toString() to it.value?.toString() }
            else -> mapOf(eventName to params.toString())
        })
    }

    override fun trackScreen(screenName: String) {
        for (listener in listeners) {
            listener.trackScreen(screenName)
        }
    }

    fun addListener(listener: EventTracker) {
        // The new listener is rejected when it is an instance of an existing listener's class, so
        // a second object of the same class or of a subclass is dropped with a warning.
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

    /**
     * Forwards to every listener in registration order, passing a null name or null data through
     * unchanged.
     */
    override fun trackEvent(eventName: String?, data: Map<String?, String?>?) {
        for (listener in listeners) {
            listener.trackEvent(eventName, data)
        }
    }
}
