/*
 * Passes each observed value to the fragment's toolbar as the wallet balance. The value must be a
 * Float, or the cast throws.
 */
package app.phrase.ui.actions

import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.databinding.GamePhraseFragmentPhraseBinding as PhraseViewHolder
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class WalletBalanceObserver<T>(private val fragment: PhraseFragment) : Observer<T> {


    override fun onChanged(t: T) {
        val balance = t as Float
        (fragment.binding as PhraseViewHolder).headerToolbar.setWalletBalance(balance)
    }
}
