/*
 * Resets the cleanup page's type filter: it records a user property for the current media type,
 * then sets the model's typeFlags to 256.
 */
package app.media.clean.ui

import app.feature.core.analytics.AnalyticsTracker
import app.media.clean.ui.CleanupPageFragment.Companion.modelOf
import oooO00o0.o0ooOOo.oooOOOo0

class ResetAction(private val fragment: CleanupPageFragment) : Function0<Unit> {
    override fun invoke() {
        val fileType = when (modelOf(fragment).type) {
            2 -> oooOOOo0.oO0o0o00(byteArrayOf(), 80)
            4 -> oooOOOo0.oO0o0o00(byteArrayOf(), 215)
            else -> oooOOOo0.oO0o0o00(byteArrayOf(), 222)
        }
        AnalyticsTracker.setUserProperty(oooOOOo0.oO0o0o00(byteArrayOf(), 149), fileType)
        // setValue delivers 256 to active observers at once and must run on the main thread.
        modelOf(fragment).typeFlags.setValue(256)
    }
}
