/*
 * Suspends, then reports the shared counter's value as read after the wait.
 */
package app.splash.ad

import app.db.functional.Consumer2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * 等待 2 秒后，把计数器的当前值交给回调
 */
class DelayedCounterLambda(
    private val consumer: Consumer2<Int>, private val counter: Ref.IntRef
) {

    suspend fun run() {
        // If the coroutine is cancelled during this delay, the callback is skipped.
        delay(2000L)
        consumer.accept(counter.element)
    }
}
