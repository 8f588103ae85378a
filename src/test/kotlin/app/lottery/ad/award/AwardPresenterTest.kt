/*
 * Tests how AwardPresenter picks its CacheConfig. A saved record from today is kept, an older one
 * is replaced by a fresh default, and a load error also falls back to the default. Results reach
 * the presenter through ConfigConsumer and ErrorConsumer, which the tests call directly, and
 * through main-looper posts, so settle idles the looper before each check. The records table is
 * emptied before and after every test so no saved config leaks between them.
 */
package app.lottery.ad.award

import android.os.Looper
import app.base.core.AppComponentHolder
import app.config.rules.CacheConfig
import app.core.db.AdRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AwardPresenterTest {
    /**
     * A getter, so the Gson comes from the component setUp initialised, not from one captured when
     * the test object was built.
     */
    private val gson get() = AppComponentHolder.baseAppComponent.gson()

    @Before
    fun setUp() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        AdRepository.instance.writableDatabase.delete("records", null, null)
    }

    @After
    fun tearDown() {
        AdRepository.instance.writableDatabase.delete("records", null, null)
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds a one-slot config; the default has three slots starting at 1, 5 and 10, which is how
     * the tests tell a kept config from a reset one.
     */
    private fun config(timestamp: Long, left: Int) =
        CacheConfig(maxEntries = left, timestamp = timestamp, slots = mutableListOf(CacheConfig.Slot(1, 1, 5, true)))

    @Test
    fun withoutAConfigTheDayStartsFromTheDefaultAndItIsSaved() {
        val presenter = AwardPresenter()
        presenter.loadConfig()
        settle()
        // The config's key is hidden (empty here).
        val saved = gson.fromJson(AdRepository.recordDao().findByKey("").blockingGet()!!.json, CacheConfig::class.java)
        assertEquals(listOf(1, 5, 10), saved.slots.map { it.start })
        assertEquals(listOf(5, 10, 15), saved.slots.map { it.step })
        assertEquals(30, saved.countdown)
    }

    @Test
    fun todaysSavedConfigIsKeptAndAnOldOneIsReset() {
        val presenter = AwardPresenter()
        val today = config(System.currentTimeMillis(), 12)
        // Today's timestamp: the config is kept as given, and the countdown shows its maxEntries,
        // 12.
        ConfigConsumer<String>(presenter).accept(gson.toJson(today))
        settle()
        assertEquals(today, presenter.adLiveData.value)
        assertEquals(12, presenter.countdownLiveData.value)

        // Two days old: replaced by the default, giving three slots and a countdown of 30 instead
        // of 3.
        ConfigConsumer<String>(presenter).accept(gson.toJson(config(System.currentTimeMillis() - 86_400_000L * 2, 3)))
        settle()
        assertEquals(3, presenter.adLiveData.value!!.slots.size)
        assertEquals(30, presenter.countdownLiveData.value)
    }

    @Test
    fun aFailedLoadFallsBackToTheDefault() {
        val presenter = AwardPresenter()
        presenter.adLiveData.value = config(System.currentTimeMillis(), 12)
        // Even with today's config already shown, an error replaces it with the default.
        ErrorConsumer<Throwable>(presenter).accept(IllegalStateException())
        settle()
        assertEquals(listOf(1, 5, 10), presenter.adLiveData.value!!.slots.map { it.start })
    }
}
