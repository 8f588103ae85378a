package app.ad.common.ext

import android.os.SystemClock
import android.view.View

/** Runs [action] on clicks of [view], at most once in 500 ms. */
fun throttledClicks(view: View, action: (View) -> Unit) {
    var last = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500L) {
            last = now
            action(it)
        }
    }
}
