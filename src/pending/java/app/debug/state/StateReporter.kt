/*
 * Turns a reported state and error type into one of two reused events and hands it to the SyncMap;
 * as a Consumer, the event passes its message and code to a tracker's reportError.
 */
package app.debug.state

import app.common.base.lib.logging.factory.LoggerFactory
import app.sdk.core.bridge.event.SyncMap
import app.sdk.bridge.Tracker
import app.web.delegate.callback.lifecycle.Lifecycle
import io.reactivex.rxjava3.functions.Consumer
import o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0

class StateReporter(val callback: SyncMap<Tracker>) : Lifecycle {

    val offEvent = StateEvent(1)
    val onEvent = StateEvent(2)
    val log = LoggerFactory.newLogger(oooOOOo0.oooOOOo0(byteArrayOf(), 206))

    override fun reportState(state: Boolean, errorType: Int) {
        log.log(oooOOOo0.oooOOOo0(byteArrayOf(), 232) + state + oooOOOo0.oooOOOo0(byteArrayOf(), 71) + errorType)

        // Error types 1, 2 and 3 each choose a fixed reason, and any other value gets a separate
        // fallback string.
        val reason = when (errorType) {
            1 ->oooOOOo0.oooOOOo0(byteArrayOf(), 152)
            2 ->oooOOOo0.oooOOOo0(byteArrayOf(), 193)
            3 ->oooOOOo0.oooOOOo0(byteArrayOf(), 1)
            else ->oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 146)
        }
        // Both event objects are reused, so message is overwritten on every call; true selects
        // code 2 and false selects code 1.
        val event = if (state) onEvent else offEvent
        event.message = reason
        // Remember when an event with this code was last reported.
        TimestampStore.lastEventTimes.put(event.code, System.currentTimeMillis())
        callback.dispatch(event)
    }

    class StateEvent(val code: Int) : Consumer<Tracker?> {
        var message: String = ""

        override fun accept(tracker: Tracker?) {
            tracker?.reportError(message, code)
        }
    }
}
