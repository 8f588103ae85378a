/*
 * Uses a minimal PluginModule subclass to check the base class's defaults. binding is built once
 * from createBinding and then reused, and getLabelRes gives a fixed drawable. createFragment's
 * default page reports itself to the given TwoArgConsumer just once, as not shown.
 */
package app.download.registry

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.data.page.dao.ActionItem
import app.db.functional.TwoArgConsumer
import cn.dsiandroidro.tedctsvoltage.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PluginModuleTest {
    // A plug-in with a card and no page of its own.
    private class CardOnly : PluginModule() {
        /**
         * Counts the createBinding calls so the caching of binding can be checked.
         */
        var made = 0
        override fun createBinding(): ActionItem {
            made++
            return ActionItem(1, "", "", "", "", "", "", "", "").apply { checkSetId = 26 }
        }
    }

    @Test
    fun theCardIsMadeOnceAndTheDefaultPageHandsBackNothingShown() {
        val module = CardOnly()
        // Two reads return the same object, and made stays at 1, so createBinding ran only once.
        assertSame(module.binding, module.binding)
        assertEquals(1, module.made)
        assertEquals(26, module.binding.checkSetId)
        assertEquals(R.drawable.news_icon_scenes_power_reminder_w, module.getLabelRes())

        val results = mutableListOf<Pair<Fragment, Boolean>>()
        val page = module.createFragment(TwoArgConsumer { fragment, shown -> results += fragment to shown })!!
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Adding the page fires the callback once, with the page itself and false.
        assertEquals(listOf(page to false), results)

        // a second resume reports nothing more
        activity.supportFragmentManager.beginTransaction().detach(page).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(page).commitNow()
        // After a detach and a re-attach, the list still holds only the first report.
        assertEquals(1, results.size)
    }
}
