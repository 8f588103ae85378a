/*
 * Checks that a BatteryStatusWatcher observing an activity's lifecycle picks up the level from a
 * battery broadcast. The activity is set up, the watcher is added as a lifecycle observer, and the
 * main looper is idled so the watcher's receiver is registered before a broadcast with level 42 of
 * scale 100 is sent.
 */
package com.tz.gg.zz.lock

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.text.StringDecoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BatteryStatusWatcherTest {
    @Test
    fun resumedWatcherFeedsTheBroadcastBatteryLevel() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        val watcher = BatteryStatusWatcher(activity)
        activity.lifecycle.addObserver(watcher)
        shadowOf(Looper.getMainLooper()).idle()

        // The receiver listens to the hidden battery actions (empty here).
        activity.sendBroadcast(Intent(StringDecoder.primaryAction())
            .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100))
        // The level can arrive late, so this polls up to 20 times while the value is still null,
        // sleeping 50 ms and advancing the looper 100 ms each round; once the value is set the
        // remaining rounds do nothing.
        repeat(20) {
            if (watcher.batteryLevel.value == null) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        assertEquals(42, watcher.batteryLevel.value)
        watcher.onDestroy(activity)
    }
}
