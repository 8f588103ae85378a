/*
 * Checks that AdConfigFetchCoroutine returns no Job when a successful ad-position result is
 * already stored and the tracker reports ready, and that the stored result ends up not successful.
 * The fields record the shared position result and ready flag when the test class is built.
 * tearDown writes both back and clears ConfigHelper.loading, so later tests see the singletons
 * unchanged.
 */
package ad.config.helper

import ad.session.ActivityTracker
import android.os.Looper
import app.ad.core.impl.data.AppComponent
import app.db.functional.ApiResult
import com.vimedia.core.kinetic.config.ADConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdConfigFetchCoroutineTest {
    private val positions = AppComponent.getInstance().adPositionResult
    private val ready = ActivityTracker.instance.value.ready
    private val before = positions.value
    private val wasReady = ready.get()

    @After
    fun tearDown() {
        ConfigHelper.loading.set(false)
        ready.set(wasReady)
        positions.value = before
    }

    @Test
    fun thePreloadGoesByTheFetchJustMadeNotByTheResultBeforeIt() {
        positions.value = ApiResult(0, "", listOf(ADConfig.ADPosition("banner_slot", "native", "1")))
        ready.set(true)
        ConfigHelper.loading.set(false)

        // No ad config comes here, so this fetch fails and no preload may start on the earlier result.
        val job = runBlocking { AdConfigFetchCoroutine() } as Job?
        job?.cancel()
        // Runs the work posted to the main looper, so anything the fetch scheduled has happened
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(job)
        assertFalse(positions.value!!.isSuccess())
    }
}
