/*
 * Reports whether the keyguard is locked, reading it from the context's KeyguardManager.
 */
package app.device

import android.app.KeyguardManager
import android.content.Context

object ScreenLockChecker {
    fun isScreenLocked(context: Context): Boolean {
        // A safe cast means a missing or unexpected service reports unlocked.
        val km = context.getSystemService(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 10)) as? KeyguardManager
        return km?.isKeyguardLocked ?: false
    }
}
