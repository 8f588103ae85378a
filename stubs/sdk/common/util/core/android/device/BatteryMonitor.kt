package sdk.common.util.core.android.device

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Stand-in for the start-up SDK's battery monitor: its receiver keeps the last battery broadcast. */
object BatteryMonitor {
    @Volatile
    var last: Intent? = null

    @JvmField
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            last = intent
        }
    }
}
