/*
 * Turns each observed integer state into a gold-fly animation on the phrase fragment's binding.
 * Every animation runs inside goldFlyContainer and flies toward the header toolbar's wallet view
 * with the same count of 5. The only thing that changes is the view it starts from.
 */
package app.phrase.ui.actions

import androidx.lifecycle.Observer

import app.lottery.animation.GoldFlyAnimator
import com.mc.cpyr.module_phrase.databinding.GamePhraseFragmentPhraseBinding as FragmentPhraseBinding
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class StateObserver<T>(private val fragment: PhraseFragment) : Observer<Int?> {
    override fun onChanged(state: Int?) {
        // 1 starts the gold animation from the current item, 2 from the award view
        when (state) {
            // Any other value, null included, falls through the when and starts nothing.
            1 -> {
                // The starting view is whatever item view the fragment reports at the moment the
                // state changes.
                val targetView = fragment.findCurrentItemView()
                GoldFlyAnimator.startGoldFly(
                    (fragment.binding as FragmentPhraseBinding).goldFlyContainer,
                    targetView,
                    (fragment.binding as FragmentPhraseBinding).headerToolbar.getWalletView(),
                    5,
                    null
                )
            }

            2 -> {
                GoldFlyAnimator.startGoldFly(
                    (fragment.binding as FragmentPhraseBinding).goldFlyContainer,
                    (fragment.binding as FragmentPhraseBinding).awardView,
                    (fragment.binding as FragmentPhraseBinding).headerToolbar.getWalletView(),
                    5,
                    null
                )
            }
        }
    }
}
