package app.receiver3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Passes the battery level of each battery broadcast it receives on to [batteryEvents]. */
class StateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
        if (level >= 0 && scale > 0) events.onNext(level * 100 / scale)
    }

    companion object {
        private val events = BehaviorSubject.create<Int>()

        /** The last and each following battery level, in percent. */
        @JvmStatic
        val batteryEvents: Observable<Int> get() = events
    }
}
