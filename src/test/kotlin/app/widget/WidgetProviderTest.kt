/*
 * Checks WidgetProvider: the enable broadcast turns on WidgetUpdateScheduler and runs
 * SpeedWidgetUpdaterWork, a created widget shows a progress bar with max 100, and clicking its
 * R.id.sv1 view queues the work again. A second test checks that WidgetRemoteViews scales the bar
 * against the fastest speed seen.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.settings.SettingsStore
import app.widget.refresh.WidgetRemoteViews
import app.widget.refresh.WidgetUpdateScheduler
import cn.dsiandroidro.tedctsvoltage.R
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetProviderTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * get() blocks until the WorkManager query is answered.
     */
    private fun speedWork() = WorkManager.getInstance(app).getWorkInfosByTag(SpeedWidgetUpdaterWork::class.java.name).get()

    /**
     * WorkManager runs work on other threads, so this polls for up to 10 seconds, idling the main
     * looper and sleeping 20 ms each round; on timeout it just returns and the following assert
     * fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun enabledWidgetIsFilledAndItsUpdaterRunsAgainOnRefresh() {
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(app, WidgetProvider::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(WidgetUpdateScheduler.enabled)
        waitFor { speedWork().any { it.state == WorkInfo.State.SUCCEEDED } }
        assertTrue(speedWork().any { it.state == WorkInfo.State.SUCCEEDED })

        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(WidgetProvider::class.java, R.layout.j76)
        val view = widgets.getViewFor(id)
        assertEquals(100, view.findViewById<ProgressBar>(R.id.kjw).max)

        val queued = speedWork().size
        view.findViewById<android.view.View>(R.id.sv1).performClick()
        waitFor { speedWork().size > queued }
        assertTrue(speedWork().size > queued)
    }

    @Test
    fun speedBarIsMeasuredAgainstTheFastestSpeedSeen() {
        fun bar(speed: Long) = WidgetRemoteViews.buildViews(app, speed)!!.apply(app, FrameLayout(app))
            .findViewById<ProgressBar>(R.id.kjw).progress
        // Clearing the store resets the fastest speed seen. Then 2048 is the top and gives 100,
        // 1024 gives 50, 4096 becomes the new top at 100, and 1024 now gives 25.
        SettingsStore.instance.kv.clearAll()
        assertEquals(100, bar(2048))
        assertEquals(50, bar(1024))
        assertEquals(100, bar(4096))
        assertEquals(25, bar(1024))
    }
}
