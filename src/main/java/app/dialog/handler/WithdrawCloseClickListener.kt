/*
 * Passes a string from oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00 to EventDispatcher.trackScreen, then
 * dismisses the withdraw dialog.
 */
package app.dialog.handler

import android.view.View
import app.debug.EventDispatcher
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog

class WithdrawCloseClickListener(val dialog: WithdrawCashDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        EventDispatcher.trackScreen(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(ByteArray(0), 122))
        dialog.dismiss()
    }
}
