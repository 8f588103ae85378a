/*
 * Sets an analytics user property chosen by the cleanup page model's type, then writes 2 into that
 * model's typeFlags.
 */
package app.media.clean.ui

import app.feature.core.analytics.AnalyticsTracker
import support.text.StringDecoder

class ImgCleanEventLambda(
    private val fragment: CleanupPageFragment
) : () -> Unit {
    override fun invoke() {
        val mode = CleanupPageFragment.modelOf(fragment).type
        val category = StringDecoder.decode(byteArrayOf(), 109)
        // Only types 2 and 4 get their own values, and every other type falls through to the
        // shared default.
        val action = when (mode) {
            2 -> StringDecoder.decode(byteArrayOf(), 80)
            4 -> StringDecoder.decode(byteArrayOf(), 215)
            else -> StringDecoder.decode(byteArrayOf(), 222)
        }
        AnalyticsTracker.setUserProperty(category, action)
        CleanupPageFragment.modelOf(fragment).typeFlags.setValue(2)
    }
}
