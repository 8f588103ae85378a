/*
 * Passes each enabled-state change to the state observer held by ConfigHolder, if one is set, and
 * then stops ServiceController whenever the new state is false; it never starts the service.
 */
package app.debug.state

import app.sdk.bridge.ConfigHolder
import app.web.delegate.callback.OnStateListener
import app.web.delegate.callback.state.ServiceController
import o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0

class FlagListener : OnStateListener {

    override fun setEnabled(b: Boolean) {
        ConfigHolder.getInstance().stateObserver?.onStateChanged(b)
        if (!b) ServiceController.stop()
    }

    companion object {
        init {
            oooOOOo0.oooOOOo0(byteArrayOf(), 0)
        }
    }
}
