/*
 * Checks BadgeTabView across attach, detach and re-attach to a FrameLayout set as an activity's
 * content view. Its layout must be inflated only once. A badge count set before the first attach
 * must be shown, and the badge must stay hidden after being cleared.
 */
package app.kits.tab.badge

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.kits.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BadgeTabViewTest {
    private val container = FrameLayout(Robolectric.buildActivity(Activity::class.java).setup().get())
        .also { (it.context as Activity).setContentView(it) }

    @Test
    fun aTabShownAgainKeepsOneCopyOfItsLayout() {
        val tab = BadgeTabView(container.context)
        container.addView(tab)
        container.removeView(tab)
        container.addView(tab)
        // After a second attach one child remains, so the layout was not added again.
        assertEquals(1, tab.childCount)
    }

    @Test
    fun aCountSetBeforeTheTabIsShownAppearsOnItsBadgeUntilItIsCleared() {
        val tab = BadgeTabView(container.context)
        tab.setBadge(5)
        container.addView(tab)
        val badge = tab.findViewById<TextView>(R.id.badge_view)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("5", badge.text.toString())

        // Cleared while attached; GONE must still hold after detaching and attaching again.
        tab.setBadge(false)
        container.removeView(tab)
        container.addView(tab)
        assertEquals(View.GONE, tab.findViewById<TextView>(R.id.badge_view).visibility)
    }
}
