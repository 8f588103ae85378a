package app.redpacket.dialog

import android.content.DialogInterface
import android.view.View

class DismissClickListener2(
  private val fragment: FragmentBinder
) : View.OnClickListener {
  override fun onClick(v: View?) {
    fragment.dispatchResult(DialogInterface.BUTTON_NEGATIVE)
    fragment.dismissAllowingStateLoss()
  }
}
