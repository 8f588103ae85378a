/*
 * Checks MarqueeView's start and MarqueeAnimationListener: start shows the first message and
 * begins flipping, each animation end shows the next message and wraps after the last, and start
 * with no messages throws.
 */
package app.ui.marquee

import android.view.animation.AlphaAnimation
import android.widget.TextView
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MarqueeStartRunnableTest {
    @Test
    fun startShowsTheFirstMessageAndEachFlipBringsTheNextRoundTheList() {
        val marquee = MarqueeView<String>(RuntimeEnvironment.getApplication())
        marquee.messages = listOf("one", "two")
        marquee.start(marquee.inAnimRes, marquee.outAnimRes)
        assertTrue(marquee.isFlipping)
        assertEquals(listOf("one"), (0 until marquee.childCount).map { (marquee.getChildAt(it) as TextView).text.toString() })

        // Calling onAnimationEnd directly does what a finished flip would; any Animation serves as
        // its argument.
        val listener = MarqueeAnimationListener(marquee)
        listener.onAnimationEnd(AlphaAnimation(0f, 1f))
        assertEquals(1, marquee.itemIndex)
        assertEquals("two", (marquee.getChildAt(1) as TextView).text.toString())
        // With two messages the index goes 0, 1, then back to 0.
        listener.onAnimationEnd(AlphaAnimation(0f, 1f))
        assertEquals(0, marquee.itemIndex)
    }

    @Test
    fun startWithoutMessagesRefuses() {
        val marquee = MarqueeView<String>(RuntimeEnvironment.getApplication())
        assertThrows(RuntimeException::class.java) { marquee.start(marquee.inAnimRes, marquee.outAnimRes) }
    }
}
