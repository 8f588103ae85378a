package app.feature.analytics.tracker

import android.content.Context
import app.base.core.AppComponentHolder
import app.debug.EventDispatcher

object EventTracker {
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    /** An event with its value, as the start reports it (the value rides on the event's name only). */
    fun track(eventName: String, value: String) = trackEvent(eventName)

    fun trackEvent(eventName: String) {
        val event = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.O0OOO(byteArrayOf(), 60, eventName)
        event.put(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 53), eventName)

        o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooo0o(byteArrayOf(), 253, EventDispatcher, event)
    }
}
