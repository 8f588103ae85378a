package com.tz.gg.appproxy.at.work

import android.os.Looper
import app.base.core.AppComponentHolder
import app.config.ActionReport
import app.core.db.AdRepository
import app.network.request.CacheHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ATOnlineUpdateWorkTest {
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun workerFetchesTheStateAndReusesARecordUnderFiveHoursOld() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        // Robolectric's network is connected, so the worker asks: the request fails without the service's hidden
        // address, and the worker queues a retry.
        val attempts = ATOnlineUpdateWork.updateAttempts
        ATOnlineUpdateWork.enqueue(app, 0)
        waitFor { ATOnlineUpdateWork.updateAttempts > attempts }
        assertEquals(attempts + 1, ATOnlineUpdateWork.updateAttempts)

        // A stored state under five hours old is taken as it is.
        AdRepository.recordDao().save("", ActionReport(atTime = 42L)).blockingGet()
        ATOnlineUpdateWork.enqueue(app, 0)
        waitFor { CacheHolder.getState().atTime == 42L }
        assertEquals(42L, CacheHolder.getState().atTime)
    }
}
