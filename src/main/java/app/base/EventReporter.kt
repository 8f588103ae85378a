/*
 * Reports screen views to the shared EventDispatcher. Each public method makes exactly one
 * trackScreen call with its own name argument, and no state is kept between calls.
 */
package app.base

import android.content.Context
import app.debug.EventDispatcher
import app.base.core.AppComponentHolder

/**
 * Sends analytics events using the shared dispatcher.
 */
object EventReporter {
    /**
     * A getter, so every access reads the context from AppComponentHolder's current component
     * rather than caching it.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    fun trackEventOne() {
        // Goes straight to EventDispatcher.instance each time; the reporter holds no reference of
        // its own.
        EventDispatcher.instance.trackScreen(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 28))
    }

    fun trackEventTwo() {
        EventDispatcher.instance.trackScreen(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 218))
    }

    fun trackEventThree() {
        EventDispatcher.instance.trackScreen(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 204))
    }

    fun trackEventFour() {
        EventDispatcher.instance.trackScreen(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 245))
    }

    fun trackEventReward() {
        EventDispatcher.instance.trackScreen("")
    }

    fun trackEventFive() {
        EventDispatcher.instance.trackScreen(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 8))
    }
}
