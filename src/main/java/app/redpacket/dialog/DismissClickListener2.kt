/*
 * Click handler that sets a negative result on LotteryRedPacketFragment and dismisses it,
 * permitting state loss.
 */
package app.redpacket.dialog

import android.content.DialogInterface
import android.view.View

class DismissClickListener2(
  private val fragment: LotteryRedPacketFragment
) : View.OnClickListener {
  override fun onClick(v: View?) {
    fragment.setResult(DialogInterface.BUTTON_NEGATIVE)
    fragment.dismissAllowingStateLoss()
  }
}
