/*
 * Tick callback showing GiftBigDialog's remaining close countdown, then enabling the icon-backed
 * close control on the last tick.
 */
package app.redpacket.dialog

import app.lib.common.lottery.R

class CountdownLabelUpdater(
  private val owner: GiftBigDialog,
  private val total: Long
) : (Long) -> Unit {
  override fun invoke(seconds: Long) {
    owner.binding.tvCountdownClose.text = (total - seconds - 1).toString()
    // With total 5, tick 0 shows 4, and tick 4 clears the label instead.
    if (seconds == total - 1) {
      owner.binding.tvCountdownClose.isEnabled = true
      owner.binding.tvCountdownClose.text = ""
      owner.binding.tvCountdownClose.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
    }
  }
}
