package ads.config

import java.util.concurrent.Callable

/**
 * 返回固定 Int 值的 Callable
 */
class IntCallable<V>(@JvmField val value: Int) : Callable<Int> {
    override fun call(): Int = value
}
