/*
 * Logs an analytics impression whose action value depends on the video model's type (2, 4 or any
 * other), then writes 2 into the model's typeFlags.
 */
package app.media.clean.ui

import app.feature.core.analytics.AnalyticsTracker
import com.vellafen.module.cyleLor.VideoCleanFragment
import support.text.StringDecoder

class VideoCleanActionLambda(
    private val fragment: VideoCleanFragment
) : () -> Unit {
    override fun invoke() {
        val mode = VideoCleanFragment.requireModel(fragment).type
        val category = StringDecoder.decode(byteArrayOf(), 59)
        val action = when (mode) {
            2 -> StringDecoder.decode(byteArrayOf(), 80)
            4 -> StringDecoder.decode(byteArrayOf(), 215)
            else -> StringDecoder.decode(byteArrayOf(), 222)
        }
        // Unlike the two cleanup page lambdas, this logs an impression instead of setting a user
        // property.
        AnalyticsTracker.logImpression(category, action)
        VideoCleanFragment.requireModel(fragment).typeFlags.setValue(2)
    }
}
