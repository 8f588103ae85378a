/*
 * Opens AndroidDataActivity and checks that its desc view shows the rp_click_here_and_start
 * string, and that one click on root_layout finishes the activity.
 */
package app.androiddata

import android.widget.TextView
import cn.dsiandroidro.tedctsvoltage.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AndroidDataActivityTest {
    @Test
    fun guideShowsItsTextAndClosesOnATap() {
        val activity = Robolectric.buildActivity(AndroidDataActivity::class.java).setup().get()
        val desc = activity.findViewById<TextView>(R.id.desc)
        assertEquals(activity.getString(R.string.rp_click_here_and_start), desc.text.toString())
        // performClick runs the listener synchronously, so the finishing state is visible without
        // idling the looper.
        activity.findViewById<android.view.View>(R.id.root_layout).performClick()
        assertTrue(activity.isFinishing)
    }
}
