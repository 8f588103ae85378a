/*
 * Builds SpinnerActivity and checks its spinner1 Spinner: it holds five entries, and touch
 * handling must leave it visible. The first test calls TouchHideListener directly on a focused
 * spinner with a null event. The second turns on the instrumentation's touch mode and sends a down
 * and an up event. It restores touch mode in finally, so later tests in the same JVM do not start
 * in it.
 */
package app.spinner

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Spinner
import cn.dsiandroidro.tedctsvoltage.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation

@RunWith(RobolectricTestRunner::class)
class SpinnerActivityTest {
    @Test
    fun listsItsFiveChoicesAndShowsTheSpinnerAgainWhenTouchMovesItsFocus() {
        val activity = Robolectric.buildActivity(SpinnerActivity::class.java).setup().get()
        val spinner = activity.findViewById<Spinner>(R.id.spinner1)
        assertEquals(5, spinner.adapter.count)

        // Hiding the focused spinner on touch moves its focus, and the focus listener shows it again.
        spinner.requestFocus()
        SpinnerActivity.TouchHideListener.onTouch(spinner, null)
        assertEquals(View.VISIBLE, spinner.visibility)
    }

    @Test
    fun aTapInTouchModeLeavesTheSpinnerShown() {
        val instrumentation = ShadowInstrumentation.getInstrumentation()
        instrumentation.setInTouchMode(true)
        try {
            val activity = Robolectric.buildActivity(SpinnerActivity::class.java).setup().get()
            val spinner = activity.findViewById<Spinner>(R.id.spinner1)
            // In touch mode the spinner takes no focus, so a tap brings no focus change.
            assertTrue(spinner.isInTouchMode)
            assertFalse(spinner.hasFocus())
            // A tap at the point 10,10: down at time 0, up 50 ms later.
            spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            spinner.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
            // The idle runs any focus or visibility change posted by the touch before the
            // visibility is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, spinner.visibility)
        } finally {
            instrumentation.setInTouchMode(false)
        }
    }
}
