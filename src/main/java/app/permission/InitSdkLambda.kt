/*
 * Waits out the network-dependent timeout, then forces completion; prepare launches this on the
 * main dispatcher, and a successful earlier complete cancels it.
 */
package app.permission

import app.download.util.Logger
import kotlinx.coroutines.delay

/** Waits for the network-dependent timeout, then forces completion of the preparation. */
internal suspend fun initSdk(helper: SdkPrepareHelper) {
    val timeoutDuration = helper.networkTimeout()
    Logger.logInfo(
        oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 226),
        o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 200) + timeoutDuration
    )

    // With no connection the timeout is 0, so this returns at once.
    delay(timeoutDuration)

    // Passing true skips complete's ad and config checks.
    helper.complete(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 124), true)
}
