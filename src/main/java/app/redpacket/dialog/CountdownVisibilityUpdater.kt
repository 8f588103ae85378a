/*
 * Reveals LotteryRedPacketFragment's close button on the last countdown tick; null ticks and
 * earlier ticks are ignored.
 */
package app.redpacket.dialog

import android.view.View

class CountdownVisibilityUpdater(
  private val owner: LotteryRedPacketFragment,
  private val total: Long
) : (Long?) -> Unit {
  override fun invoke(seconds: Long?) {
    if (seconds != null && seconds == total - 1) {
      owner.binding.btnClose.visibility = View.VISIBLE
    }
  }
}
