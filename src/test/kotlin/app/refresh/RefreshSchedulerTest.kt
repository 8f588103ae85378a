package app.refresh

import android.os.Looper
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
        val now = System.currentTimeMillis()
        CachedTimeStore.setCachedTime(now)

        // One day since the cached time has not passed yet: the gate stays shut.
        RefreshScheduler.active.set(true)
        RefreshScheduler.intervalMillis = 86_400_000L
        assertFalse(gate!!.validate(now + 1000L))

        // A zero interval refreshes at once.
        RefreshScheduler.intervalMillis = 0L
        assertTrue(gate.validate(now + 1000L))
    }
}
