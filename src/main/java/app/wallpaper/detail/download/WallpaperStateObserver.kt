/*
 * Shows or hides the holder's image view as the player state changes, and logs a decoded message
 * for each handled state. Ordinal 0 always shows the image, and ordinal 1 hides it for image
 * content and shows it for video. Ordinals 3 and 4 only log, and any other ordinal, including 2,
 * does nothing.
 */
package app.wallpaper.detail.download

import android.view.View
import player.state.PlayStateHolder
import app.download.util.Logger
import app.strings.ByteStringDecoder
import shared.lifecycle.LiveDataObserverWrapper
import support.text.StringDecoder

/**视频状态*/
class WallpaperStateObserver<T>(
    val holder: ObserveImageLambda
) : LiveDataObserverWrapper<T> {

    override fun onChanged(t: T) {
        val playStateHolder = t as PlayStateHolder
        // branches on the position of the play state in its enum
        when (playStateHolder.playState.ordinal) {
            0 -> {
                Logger.DEFAULT.logger().log(StringDecoder.decode(byteArrayOf(), 184))
                holder.imageView.visibility = View.VISIBLE
            }
            1 -> {
                Logger.DEFAULT.logger().log(ByteStringDecoder.decode(byteArrayOf(), 255))
                val detailFragment = holder.fragment
                // Content that is neither image nor video leaves the visibility unchanged.
                if (detailFragment.isImage()) {
                    holder.imageView.visibility = View.GONE
                } else if (detailFragment.isVideo()) {
                    holder.imageView.visibility = View.VISIBLE
                }
            }
            3 -> {
                Logger.DEFAULT.logger().log(ByteStringDecoder.decode(byteArrayOf(), 75))
            }
            4 -> {
                Logger.DEFAULT.logger().log(StringDecoder.decode(byteArrayOf(), 148))
            }
        }

    }
}
