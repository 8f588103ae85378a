/*
 * Suspending task that waits 700 ms, then always reports success.
 */
package app.clean.callback

import kotlinx.coroutines.delay

class DelayedCleanTask : suspend () -> Boolean {
    override suspend operator fun invoke(): Boolean {
        delay(700)
        return true
    }
}
