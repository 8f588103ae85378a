/*
 * Runs a suspending block, printing and swallowing any Throwable it throws.
 */
package app.network.client

internal suspend fun launchScopeContinuation(block: suspend () -> Unit) {
    try {
        block()
    } catch (t: Throwable) {
        t.printStackTrace()
    }
}
