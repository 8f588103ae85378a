package app.download.registry

import android.os.Looper
import app.news.popup.MessageCache
import app.news.popup.feature.page.registry.impl.Router
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PluginRegistryTest {
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theRegistryHoldsTheCardsUnderTheirIdsAndACardsStepsRun() = runBlocking {
        val registry = PluginRegistry.getInstance()
        assertEquals(setOf(2, 7, 11, 13, 14, 15, 18, 19, 25, 26), registry.getModules().keys)
        assertTrue(registry.getModule(13) is Router)

        // the speed-up card: its first step ends the background apps and writes their count into the card
        val card = registry.getModule(7)!!
        val steps = card.getEventHandler()!!.entries!!
        assertEquals(3, steps.size)
        steps.forEach { assertTrue(it.action()) }
        assertEquals("3", card.getBinding().editDescription.toString())
    }

    @Test
    fun aCacheCardShowsOnlyOverTwentyMegabytesAndItsCheckRecountsTheCache() = runBlocking {
        val card = MessageCache()
        card.totalSize = 20L * 1024 * 1024
        assertFalse(card.isAvailable(null))
        card.totalSize += 1
        assertTrue(card.isAvailable(null))

        // the app's cache is looked up by a hidden package name: nothing is found, so the size starts again at none
        assertTrue(card.checkEnabled(null))
        assertFalse(card.isAvailable(null))
    }
}
