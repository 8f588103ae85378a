package app.redpacket.dialog

import android.view.View

class DismissClickListener(val owner: RedPacketDialog2) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.setResultCode(-2)
        owner.dismissAllowingStateLoss()
    }
}
