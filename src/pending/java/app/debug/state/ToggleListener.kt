/*
 * Passes each toggle to the toggle observer held by ConfigHolder, if one is set, and only after
 * that starts ServiceController when enabled or stops it when disabled.
 */
package app.debug.state

import app.sdk.bridge.ConfigHolder
import app.web.delegate.callback.state.ServiceController
import app.web.delegate.callback.OnToggleListener

class ToggleListener : OnToggleListener {

    override fun setEnabled(isEnabled: Boolean) {
        ConfigHolder.getInstance().toggleObserver?.onToggle(isEnabled)
        if (isEnabled) ServiceController.startup() else ServiceController.stop()
    }

    companion object {
        init {
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 232)
        }
    }
}
