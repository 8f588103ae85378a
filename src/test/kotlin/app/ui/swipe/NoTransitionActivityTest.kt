/*
 * Sends a swipe of touch events to BaseSwipeActivity's swipe-back layout and checks that a long
 * swipe finishes the activity while a short one doesn't.
 */
package app.ui.swipe

import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoTransitionActivityTest {

    /**
     * The layout is laid out 400 wide so its width is known; the down at x 10, the move and the up
     * all share one timestamp and y 300.
     */
    private fun swipe(activity: BaseSwipeActivity, toX: Float) {
        val layout = activity.swipeBackLayout
        layout.measure(0, 0)
        layout.layout(0, 0, 400, 800)
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX)) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 300f, 0))
        }
    }

    @Test
    fun aSwipePastHalfTheWidthClosesTheActivityAndAShortOneKeepsIt() {
        val kept = Robolectric.buildActivity(NoTransitionActivity::class.java).setup().get()
        // 150 is under half of 400 and keeps the activity; 300 is past half and closes it.
        swipe(kept, 150f)
        assertFalse(kept.isFinishing)

        val closed = Robolectric.buildActivity(NoTransitionActivity::class.java).setup().get()
        swipe(closed, 300f)
        assertTrue(closed.isFinishing)
    }
}
