/*
 * Robolectric tests of the memory widget. One test sends the enable broadcast to
 * MemoryWidgetProvider, then polls WorkManager until the updater work, tagged with its class name,
 * reaches a finished state. The other builds the widget's RemoteViews for several percentages and
 * reads back the shown text and the icon's resource id.
 */
package app.widget.scenes

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.core.scenes.R
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MemoryWidgetProviderTest {
    /**
     * The Robolectric application, used by both tests for broadcasts, WorkManager and view
     * inflation.
     */
    private val app = RuntimeEnvironment.getApplication()

    // The updater reads memory through a system service whose name is hidden (""), so its run stops there.
    @Test
    fun enabledWidgetRunsItsUpdater() {
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(app, MemoryWidgetProvider::class.java))
        // Idling the main looper delivers the broadcast to the provider; without it the scheduler
        // flag would still be unset when checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(MemoryWidgetScheduler.enabled)
        val work = { WorkManager.getInstance(app).getWorkInfosByTag(MemoryWidgetUpdaterWork::class.java.name).get() }
        val end = System.currentTimeMillis() + 10_000
        // The work runs off the main thread, so this polls for up to 10 s, idling the looper every
        // 20 ms; it stops as soon as any tagged entry has finished.
        while (work().none { it.state.isFinished } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // single() also requires that enabling queued exactly one updater work under that tag.
        assertEquals(WorkInfo.State.FAILED, work().single().state)
    }

    @Test
    fun iconStepsWithTheUsagePercent() {
        // Applies the built RemoteViews into a throwaway FrameLayout, checks that the text equals
        // the percent, and returns the resource id that the icon's drawable was created from.
        fun icon(percent: Long): Int {
            val view = MemoryWidgetViews.buildViews(app, percent)!!.apply(app, FrameLayout(app))
            assertEquals("$percent", view.findViewById<TextView>(R.id.percent).text.toString())
            return shadowOf(view.findViewById<ImageView>(R.id.percent_icon).drawable).createdFromResId
        }
        // The icon steps with the percent: 0 gives the first image, 9 the second, 50 the seventh
        // and 100 the twelfth, while 101 is expected to give the first again.
        assertEquals(R.drawable.scenes_cir_1, icon(0))
        assertEquals(R.drawable.scenes_cir_2, icon(9))
        assertEquals(R.drawable.scenes_cir_7, icon(50))
        assertEquals(R.drawable.scenes_cir_12, icon(100))
        assertEquals(R.drawable.scenes_cir_1, icon(101))
    }
}
