/*
 * Resets a MarqueeView and shows its first message. Only when there are two or more messages does
 * it load the in and out animations from the given resources and start flipping. It then attaches
 * MarqueeAnimationListener to the in animation so that itemIndex advances.
 */
package app.ui.marquee

import android.view.animation.AnimationUtils
import app.strings.ByteStringDecoder
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

/**
 * Marquee view start runnable
 */
class MarqueeStartRunnable<T>(
    private val marqueeView: MarqueeView<T>,
    private val inAnimRes: Int,
    private val outAnimRes: Int
) : Runnable {

    override fun run() {
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()

        // A null or empty message list throws a RuntimeException instead of leaving the view
        // blank.
        if (marqueeView.messages.isNullOrEmpty()) {
            throw RuntimeException(ByteStringDecoder.decode(byteArrayOf(), 179))
        }

        marqueeView.itemIndex = 0
        marqueeView.addView(marqueeView.getOrCreateTextView(marqueeView.messages[marqueeView.itemIndex]))

        if (marqueeView.messages.size > 1) {
            marqueeView.inAnimation = AnimationUtils.loadAnimation(marqueeView.context, inAnimRes).apply {
                // animDuration replaces the resource's duration only when animDurationSet is true.
                if (marqueeView.animDurationSet) duration = marqueeView.animDuration.toLong()
            }
            marqueeView.outAnimation = AnimationUtils.loadAnimation(marqueeView.context, outAnimRes).apply {
                if (marqueeView.animDurationSet) duration = marqueeView.animDuration.toLong()
            }

            marqueeView.startFlipping()
        }

        marqueeView.inAnimation?.setAnimationListener(MarqueeAnimationListener(marqueeView))
    }
}
