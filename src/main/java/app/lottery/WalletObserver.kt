/*
 * Copies animation event values into the wallet view's gold amount, skipping events without a
 * value.
 */
package app.lottery

import androidx.lifecycle.Observer
import app.animation.animator.AnimationEvent

class WalletObserver<T>(val viewModelInit: ViewModelInit) : Observer<T> {

    override fun onChanged(t: T) {
        val event = t as AnimationEvent
        if (event.hasValue) {
            // A null value is shown as 0.
            viewModelInit.fragment.requireBinding().walletView.setUserGold(
                event.value?.let {
                    it.toFloat()
                } ?: 0.0f)
        }
    }

}
