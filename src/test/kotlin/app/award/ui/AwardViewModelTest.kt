/*
 * Tests AwardViewModel against the shared record store, which is emptied before and after each
 * test. RxJava's io scheduler is replaced by trampoline, so io work runs on the test thread. A
 * saved config of pageSize 120 with canLoadMore true gives amount 120, loading true and 26 items,
 * and a GOLD award leaves coins above zero. With no config the amount is 50 and loading is false.
 * The last test checks AwardHolder's weighted draw over 2000 samples.
 */
package app.award.ui

import android.os.Looper
import app.base.core.AppComponentHolder
import app.calendar.award.AwardHolder
import app.core.db.AdRepository
import com.mc.cpyr.lib_common.dialog.GameAwardType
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
class AwardViewModelTest {
    @Before
    fun setUp() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        // Trampoline runs scheduled io work at once on the calling thread, so results exist before
        // settle and the assertions.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        AdRepository.instance.writableDatabase.delete("records", null, null)
    }

    @After
    fun tearDown() {
        AdRepository.instance.writableDatabase.delete("records", null, null)
        // Removes the scheduler override, so later tests get RxJava's real io scheduler back.
        RxJavaPlugins.reset()
    }

    /**
     * Runs main-thread work the model posted, such as LiveData updates, before values are read.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theSavedConfigSetsTheAmountAndTheRoundOffersItsList() {
        // The config's key is hidden (empty here).
        AdRepository.recordDao().save("", """{"pageSize":120,"canLoadMore":true}""").blockingGet()
        // blockingGet above waits for the write, so the model built here reads the saved config.
        val vm = AwardViewModel()
        settle()
        assertEquals(120, vm.amount)
        assertEquals(true, vm.loading.value)
        assertEquals(26, vm.itemsData.value!!.size)
        vm.grantAward(GameAwardType.GOLD)
        settle()
        // The non-null assertion on coins means the award must have set a value once settle has
        // run.
        assertTrue(vm.coins.value!! > 0f)
    }

    @Test
    fun withoutAConfigTheDefaultsStand() {
        val vm = AwardViewModel()
        settle()
        assertEquals(50, vm.amount)
        assertEquals(false, vm.loading.value)
    }

    @Test
    fun theAwardPoolDrawsByWeight() {
        // Every type starts at 0, so getValue never throws for a type that is drawn.
        val counts = GameAwardType.values().associateWith { 0 }.toMutableMap()
        val pool = AwardHolder().awardAmounts
        repeat(2000) { pool.nextValue().let { counts[it] = counts.getValue(it) + 1 } }
        // Weights 20 (red packet), 40 (gift bag), 40 (gold).
        assertTrue(counts.toString(), counts.getValue(GameAwardType.REDPACKET) in 300..500)
        assertTrue(counts.toString(), counts.getValue(GameAwardType.GOLD) in 650..950)
    }
}
