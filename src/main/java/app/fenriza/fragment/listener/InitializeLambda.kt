/*
 * Lambda that, when invoked, dispatches one event through EventDispatcher and then records another
 * through EventTracker.
 */
package app.fenriza.fragment.listener

import app.data.remote.config.ConfigWrapper as EventTracker
import app.debug.EventDispatcher

val InitializeLambda: () -> Unit = {
    EventDispatcher.dispatch(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(),
        43))
    EventTracker.record(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(),
        145))
}
