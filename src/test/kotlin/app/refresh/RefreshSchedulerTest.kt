package app.refresh

import android.content.Context
import android.os.Looper
import app.cache3.AppContext
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timesync.online.CachedTimeStore
import timesync.online.TimeSourceRegistry

@RunWith(RobolectricTestRunner::class)
class RefreshSchedulerTest {
    @Test
    fun theStartRegistersTheRefreshGateWhichOpensOnceTheIntervalHasPassed() {
        shadowOf(Looper.getMainLooper()).idle()
        val gate = TimeSourceRegistry.timeSources[RefreshScheduler.tag]
        assertTrue(gate is RefreshScheduler.RefreshTask)
        // The flag store's keys are hidden (all ""): the refresh flags and the cached time share one entry. Start
        // from an empty store; the cached time is kept once in this JVM, so an earlier test may have set it.
        AppContext.application.getSharedPreferences("flag_store", Context.MODE_PRIVATE).edit().clear().commit()
        CachedTimeStore.setCachedTime(System.currentTimeMillis())
        val now = CachedTimeStore.getCachedTime()

        // One day since the cached time has not passed yet: the gate stays shut.
        RefreshScheduler.active.set(true)
        RefreshScheduler.intervalMillis = 86_400_000L
        assertFalse(gate!!.validate(now + 1000L))

        // A zero interval refreshes at once.
        RefreshScheduler.intervalMillis = 0L
        assertTrue(gate.validate(now + 1000L))
    }
}
