package app.kits.tab.badge

import android.app.Activity
import android.widget.FrameLayout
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
        assertEquals(1, tab.childCount)
    }
}
