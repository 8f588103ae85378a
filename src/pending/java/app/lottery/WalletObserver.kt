package app.lottery

import androidx.lifecycle.Observer
import app.animation.animator.AnimationEvent

class WalletObserver<T>(val viewModelInit: ViewModelInit) : Observer<T> {

    override fun onChanged(t: T) {
        val event = t as AnimationEvent
        if (event.isUpdate) {
            viewModelInit.fragment.requireBinding().walletView.setUserGold(
                event.label?.let {
                    o000OoOO.oooOOOo0.oooOOOo0.oOOOoooo.oooOOOo0.o0OOO0o(
                        it
                    )
                } ?: 0.0f)
        }
    }

}
