/*
 * Suspends the calling coroutine for 700 milliseconds, then returns true.
 */
package app.clean.callback

import kotlinx.coroutines.delay

internal suspend fun AddressComponent(): Boolean {
    delay(700)
    return true
}
