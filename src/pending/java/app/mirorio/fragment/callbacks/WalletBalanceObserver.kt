/*
 * Pushes update events' labels into the header's wallet balance.
 */
package app.mirorio.fragment.callbacks

import androidx.lifecycle.Observer
import app.animation.animator.AnimationEvent
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import common.util.lang.math.MathUtil

class WalletBalanceObserver<T>(
    private val fragmentHolder: MirorioFragment,
) : Observer<T> {
    override fun onChanged(value: T) {
        // The unchecked cast throws ClassCastException for any value that is not an
        // AnimationEvent.
        val event =
            value as AnimationEvent
        if (event.isUpdate) {
            // A null label, or null from toFloatOrNull, shows 0.0.
            fragmentHolder.requireBinding().header.setWalletBalance(
                event.label?.let { MathUtil.toFloatOrNull(it) } ?: 0.0F
            )
        }
    }
}
