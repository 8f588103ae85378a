/*
 * Steps a MarqueeView through its messages using the view's shared flag and itemIndex. On start,
 * the animation is cancelled if flag is already set, and flag is then set. On end, itemIndex
 * advances and wraps, that message's view is attached if needed, and flag is cleared.
 */
package app.ui.marquee

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

/**
 * Marquee view animation listener
 */
class MarqueeAnimationListener<T>(
    private val marqueeView: MarqueeView<T>
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        if (marqueeView.flag) {
            animation.cancel()
        }
        marqueeView.flag = true
    }

    override fun onAnimationEnd(animation: Animation) {
        // With three messages, index 2 becomes 3, which the check below wraps back to 0.
        marqueeView.itemIndex++
        if (marqueeView.itemIndex >= marqueeView.messages.size) {
            marqueeView.itemIndex = 0
        }

        val textView = marqueeView.getOrCreateTextView(marqueeView.messages[marqueeView.itemIndex])
        if (textView.parent == null) {
            marqueeView.addView(textView)
        }

        marqueeView.flag = false
    }

    override fun onAnimationRepeat(animation: Animation) {
        // No implementation needed
    }
}
