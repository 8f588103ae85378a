/*
 * Starts the fragment's reveal animation and plays the gold sound, ignoring the integer result it
 * receives.
 */
package app.mirorio.fragment.callbacks

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class MirorioRefreshLambda(
    private val fragment: MirorioFragment,
) : (Int) -> Unit
{
    override fun invoke(playerBetResult: Int) {
        MirorioFragment.startRevealAnimation(this.fragment)
        this.fragment.playGoldSound()
    }
}
