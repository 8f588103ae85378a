/*
 * Confirm click on RedPacketDialog2 sets the negative button result, then dismisses even after
 * state saving.
 */
package app.redpacket.dialog

import android.content.DialogInterface
import android.view.View

class ConfirmClickListener(
  private val fragment: RedPacketDialog2
) : View.OnClickListener {

  override fun onClick(v: View?) {
    fragment.setResult(DialogInterface.BUTTON_NEGATIVE)
    fragment.dismissAllowingStateLoss()
  }

}
