/*
 * Close-button handler that sets result -2 on the dialog, then dismisses it.
 */
package app.redpacket.dialog

import android.view.View

class DismissClickListener(val owner: RedPacketDialog2) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.setResult(-2)
        owner.dismissAllowingStateLoss()
    }
}
