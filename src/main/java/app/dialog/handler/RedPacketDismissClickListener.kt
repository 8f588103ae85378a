/*
 * Stores -2 as the red packet dialog's result, then dismisses it, allowing state loss.
 */
package app.dialog.handler

import android.view.View
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketDismissClickListener(val dialog: RedPacketDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.setResult(-2)
        dialog.dismissAllowingStateLoss()
    }
}
