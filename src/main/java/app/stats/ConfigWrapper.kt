package app.stats

import app.debug.EventDispatcher

/** The out-of-app host's name for the analytics facade (EventDispatcher): it only logs. */
object ConfigWrapper {
    @JvmField
    val instance: EventDispatcher = EventDispatcher

    @JvmStatic
    fun trackEvent(eventName: String, params: Map<String, String>) = EventDispatcher.broadcast(eventName, params)
}
