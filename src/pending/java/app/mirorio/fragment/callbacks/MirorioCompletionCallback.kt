/*
 * Handles a bet result: -1 opens a red packet dialog for amount through boardController, whose
 * callback starts the reveal animation and plays the gold sound; any other result clicks the start
 * button when isCheckedOn is set and plays the gold sound at once.
 */
package app.mirorio.fragment.callbacks

import com.lottery.app.common.dialog.RedPacketDialog
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class MirorioCompletionCallback(
    private val fragment: MirorioFragment,
    private val amount: Float,
) : (Int) -> Unit {

    override fun invoke(playerBetResult: Int) {
        if (playerBetResult == -1) {
            this.fragment.boardController
                .sendGift(
                RedPacketDialog.newInstance(this.amount),
                this.fragment.parentFragmentManager,
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 156),
                { _ ->
                    MirorioFragment.startRevealAnimation(this.fragment)
                    this.fragment.playGoldSound()
                }
            )
        } else {
            if (this.fragment.isCheckedOn) {
                this.fragment.requireBinding().content.startButton.performClick()
            }

            this.fragment.playGoldSound()
        }
    }
}
