/*
 * Closes GiftBigDialog from a click with a negative result, tolerating dismissal after state is
 * saved.
 */
package app.redpacket.dialog

import android.content.DialogInterface
import android.view.View

class CloseClickListener(private val fragment: GiftBigDialog) : View.OnClickListener {
  override fun onClick(v: View?) {
    fragment.setResult(DialogInterface.BUTTON_NEGATIVE)
    fragment.dismissAllowingStateLoss()
  }
}
