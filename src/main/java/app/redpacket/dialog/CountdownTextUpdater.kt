/*
 * Tick callback for PhraseWrongTipsDialog that counts down the seconds left and reveals the close
 * button on the last tick.
 */
package app.redpacket.dialog

import android.view.View

class CountdownTextUpdater(
  private val owner: PhraseWrongTipsDialog,
  private val total: Long
) : (Long) -> Unit {
  override fun invoke(seconds: Long) {
    owner.binding.tvCountdown.text = (total - seconds - 1).toString()
    if (seconds == total - 1) {
      owner.binding.tvCountdown.text = ""
      owner.binding.btnClose.visibility = View.VISIBLE
    }
  }
}
