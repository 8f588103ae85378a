/*
 * Checks app.main's MainActivity tab bar against IHiTabs. Without a config, every enabled TabItem
 * gets a tab and a pager page. With a config, the tabs follow its order and titles, and a
 * restricted item is dropped while RemoteConfig.restrictedMode is on. tearDown clears both
 * singletons so a config set in one test does not reach the next.
 */
package app.main

import app.ui.tabs.TabItem
import com.config.core.tab.registry.IHiTabs
import com.kit.lib.base.config.RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun tearDown() {
        IHiTabs.getInstance().config = null
        RemoteConfig.restrictedMode = false
    }

    @Test
    fun startsWithItsTabBar() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.getTabLayout()
        // Every open tab shows, each with its page (an empty one: the tab routes are hidden); the closed ones don't.
        val open = IHiTabs.getInstance().tabMap.values.filter(TabItem::isEnabled)
        assertTrue(open.isNotEmpty())
        assertEquals(open.size, tabs.tabCount)
        assertEquals(open.size, activity.getViewPager().adapter!!.count)
    }

    @Test
    fun switchesTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the tab must move the pager to the same index once queued work has run.
        activity.getTabLayout().getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.getViewPager().currentItem)
    }

    @Test
    fun tabConfigGivesOrderTitlesAndRestriction() {
        // Item 101 has no title and restriction 1; with restricted mode on it is left out, so B
        // then A remain, in config order.
        IHiTabs.getInstance().config = IHiTabs.Config(
            listOf(IHiTabs.Item(102, "B"), IHiTabs.Item(101, null, restriction = 1), IHiTabs.Item(601, "A"))
        )
        RemoteConfig.restrictedMode = true
        val tabs = Robolectric.buildActivity(MainActivity::class.java).setup().get().getTabLayout()
        assertEquals(2, tabs.tabCount)
        assertEquals("B", tabs.getTabAt(0)!!.text)
        assertEquals("A", tabs.getTabAt(1)!!.text)
    }
}
