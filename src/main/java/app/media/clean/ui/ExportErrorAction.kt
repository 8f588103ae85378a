/*
 * As a no-argument function, this reads the cleanup model's type, sets an analytics user property
 * to the label mapped from that type, and then writes 64 into the model's typeFlags.
 */
package app.media.clean.ui

import StringDecoder.Resources2.StringDecoder
import app.feature.core.analytics.AnalyticsTracker

class ExportErrorAction(
    val fragment: CleanupPageFragment
) : () -> Unit {
    override fun invoke() {
        val mode = CleanupPageFragment.modelOf(fragment).type
        val source = when (mode) {
            2 -> StringDecoder.decode(byteArrayOf(), 80)
            4 -> StringDecoder.decode(byteArrayOf(), 215)
            else -> StringDecoder.decode(byteArrayOf(), 222)
        }

        AnalyticsTracker.setUserProperty(StringDecoder.decode(byteArrayOf(), 149), source)

        CleanupPageFragment.modelOf(fragment).typeFlags.setValue(64)
    }
}
