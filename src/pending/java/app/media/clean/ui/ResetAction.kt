package app.media.clean.ui

import app.feature.core.analytics.AnalyticsTracker
import oooO00o0.o0ooOOo.oooOOOo0

class ResetAction(private val fragment: DocumentCleanFragment) : Function0<Unit> {
    override fun invoke() {
        val fileType = when (modelOf(fragment).type) {
            2 -> oooOOOo0.oO0o0o00(byteArrayOf(), 80)
            4 -> oooOOOo0.oO0o0o00(byteArrayOf(), 215)
            else -> oooOOOo0.oO0o0o00(byteArrayOf(), 222)
        }
        AnalyticsTracker.setUserProperty(oooOOOo0.oO0o0o00(byteArrayOf(), 149), fileType)
        modelOf(fragment).viewPagerState.setValue(256)
    }
}
