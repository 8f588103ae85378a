/*
 * Observes lottery animation events. Each start logs and advances the fragment's position counter.
 * Each end either loads a reward ad once position reaches 5, or dispatches the pending prize's
 * weight.
 */
package app.lottery

import androidx.lifecycle.Observer
import app.ads.reward.RewardAdLoader
import app.animation.animator.AnimationEvent
import app.counter.state.AmountController

class StateObserver<T>(val holder: StatusHolder) : Observer<T> {
    override fun onChanged(t: T) {
        val event = t as AnimationEvent
        if (event.isStart) {
            holder.fragment.logger.log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 195))
            holder.fragment.position++
        } else if (event.isEnd) {
            holder.fragment.logger.log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 207))
            val currentIndex = holder.fragment.position
            // After five starts position is 5; it is reset to 0 before loading the reward ad so
            // counting restarts.
            if (currentIndex == 5) {
                holder.fragment.position = 0
                RewardAdLoader.loadRewardAd(
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 181),
                    holder.fragment.childFragmentManager,
                    AdStatusLambda(AdStatusHandler(this))
                )
            } else {
                // When prizeResult is null, nothing is dispatched.
                holder.fragment.prizeResult?.let { result ->
                    holder.fragment.dispatchSelection(
                        result.weight,
                        AmountController.getInstance().computeStep()
                    )
                }
            }
        }
    }

}
