/*
 * Checks AmountController, the app-wide coin balance, against the real record store, with RxJava's
 * io work run on the calling thread. setUp clears the records table and uses reflection to drop
 * the controller's cached PrecisionSettings, so that the next getValue reloads from the empty
 * store, and it keeps the resulting default in before. tearDown writes that value back into both
 * the settings and the state, then clears the table again. The tests cover increment, the cap,
 * loading a saved record and the step sizes.
 */
package app.counter.state

import android.os.Looper
import app.base.core.AppComponentHolder
import app.core.db.AdRepository
import app.lottery.animation.DimenUtils
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AmountControllerTest {
    private val controller get() = AmountController.getInstance()
    private var before = 0f

    // The store and the controller live for the whole run: each test leaves them as it found them.
    private fun clearStore() = AdRepository.instance.writableDatabase.delete("records", null, null)

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reflection on the private model field: setting it to null forces a reload, and settings()
     * reads the live object the controller is using.
     */
    private val model = AmountController::class.java.getDeclaredField("model").apply { isAccessible = true }

    private fun settings(): PrecisionSettings = model.get(controller) as PrecisionSettings

    @Before
    fun setUp() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        // The trampoline scheduler runs database reads and writes synchronously, so settle() only
        // has to drain what is posted to the main looper.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        clearStore()
        model.set(controller, null) // earlier tests in this JVM loaded it: load it again from the empty store
        // This first read starts the reload; settle lets its result reach the controller before
        // the default is captured.
        controller.getValue()
        settle()
        before = controller.getValue()
    }

    @After
    fun tearDown() {
        settings().value = before
        controller.getState().value = before
        clearStore()
        RxJavaPlugins.reset()
    }

    // The saved balance under its (hidden, here empty) key.
    private fun saved(): AwardInfo = AppComponentHolder.baseAppComponent.gson()
        .fromJson(AdRepository.recordDao().findByKey("").blockingGet()!!.json, AwardInfo::class.java)

    @Test
    fun anIncrementAddsToTheBalanceAndSavesItWithTheSettings() {
        assertEquals(8.88f, before, 0.0001f) // nothing saved: the default balance
        controller.increment(0.25f)
        // Adding 0.25 to the default gives 8.88 + 0.25 = 9.13.
        assertEquals(9.13f, controller.getValue(), 0.0001f)
        settle()
        val info = saved()
        // The saved record holds the balance formatted to three places in imageUrl, the precision
        // 3 in count and the cap "90.0" in subtitle.
        assertEquals(DimenUtils.formatNumber(9.13f, 3), info.imageUrl)
        assertEquals(3, info.count)
        assertEquals("90.0", info.subtitle)
    }

    @Test
    fun theBalanceStopsAtTheCap() {
        controller.increment(1000f)
        // Adding 1000 to 8.88 is clamped to the cap of 90.
        assertEquals(90f, controller.getValue(), 0.0001f)
        // Once the settings' value sits at the cap, computeStep returns 0, so no further award
        // grows the balance.
        settings().value = 90f
        assertEquals(0f, controller.computeStep())
    }

    @Test
    fun aCounterLoadsTheSavedBalancePrecisionAndCap() {
        // The record's title becomes the scale, subtitle the default height and imageUrl the
        // balance; a fresh PrecisionSettings reads them from the store.
        AdRepository.recordDao().save("", """{"title":"100","subtitle":"80","imageUrl":"12.5","count":2}""").blockingGet()
        val settings = PrecisionSettings(null)
        var loaded: Float? = null
        // The callback receives the loaded balance once loading finishes, which settle() lets
        // happen.
        settings.setUpdateCallback { loaded = it }
        settle()
        assertEquals(12.5f, loaded)
        assertEquals(80f, settings.defaultHeight)
        assertEquals(100f, settings.scale)
    }

    @Test
    fun aStepFollowsTheSpawnRuleOfTheBalanceLevel() {
        settings().value = 10f
        val rule = DefaultSpawnRule()
        // A balance of 10 selects one level's range of sizes; each of ten computeStep results,
        // times 1000 and rounded, must fall inside that range.
        val range = rule.sizes[rule.getLevelIndex(10f)]
        repeat(10) {
            val step = controller.computeStep()
            assertTrue("$step", Math.round(step * 1000) in range)
        }
    }
}
