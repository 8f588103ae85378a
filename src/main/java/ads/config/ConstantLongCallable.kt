/*
 * Callable whose call always returns the Long fixed at construction.
 */
package ads.config

import java.util.concurrent.Callable

class ConstantLongCallable<V>(
        @JvmField val value: Long
) : Callable<Long> {
    override fun call(): Long = value
}
