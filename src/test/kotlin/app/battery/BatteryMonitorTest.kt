/*
 * Checks that BatteryMonitor, once started, updates its shared state from charge broadcasts sent
 * through the application. After each broadcast the main looper is drained, so the receiver has
 * run before BatteryMonitor.state is read.
 */
package app.battery

import android.content.Intent
import android.os.Looper
import app.base.core.AppComponentHolder
import app.core.common.res.strings.StringPool
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryMonitorTest {

    @Test
    fun startedMonitorFollowsTheChargeAndPowerBroadcasts() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        BatteryMonitor.start()

        // The actions and extras are hidden strings ("" here): the level extra and the status extra share that key.
        app.sendBroadcast(Intent(StringPool.chargeStateAction()).putExtra(StringPool.levelExtra(), 5))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, BatteryMonitor.state.level)
        assertEquals(1, BatteryMonitor.state.charging)

        // A second broadcast replaces the level, changing it from 5 to 42.
        app.sendBroadcast(Intent(StringPool.chargeStateAction()).putExtra(StringPool.levelExtra(), 42))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(42, BatteryMonitor.state.level)
    }
}
