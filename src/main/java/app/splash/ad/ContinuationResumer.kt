/*
 * Adapts a Boolean callback to a coroutine, resuming the suspended caller with the received value.
 */
package app.splash.ad

import app.db.functional.Consumer2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 用收到的布尔值恢复挂起的协程
 */

class ContinuationResumer<T>(private val continuation: Continuation<T>) :
    Consumer2<Boolean> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Boolean) {
        // The cast is unchecked because T is erased, so T must accept a Boolean.
        continuation.resume(t as T)
    }
}
