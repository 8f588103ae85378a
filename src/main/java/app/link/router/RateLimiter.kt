/*
 * Measures time since the last mark on the elapsed-realtime clock, and lets checkInterval re-mark
 * only once a given interval has passed.
 */
package app.link.router

import android.os.SystemClock
import kotlin.math.absoluteValue
import kotlin.math.max

class RateLimiter {

    @JvmField
    var startTime: Long = 0
    @JvmField
    var frozenAt: Long = 0

    val elapsed: Long
        get() {
            if (startTime == 0L) return -1
            val endTime = if (frozenAt > 0) frozenAt else SystemClock.elapsedRealtime()
            return endTime.minus(startTime).absoluteValue
        }

    fun checkInterval(interval: Long): Long {
        val elapsed = elapsed
        // Example with an interval of 1000: when never marked, it marks and returns 0. 1500 ms
        // later it returns 1500 and re-marks. At 800 ms, or exactly 1000 ms, it returns -1.
        if (elapsed == -1L || elapsed > interval) {
            mark()
            return max(elapsed, 0L)
        }
        return -1
    }

    fun mark(): Long {
        startTime = SystemClock.elapsedRealtime()
        frozenAt = 0
        return startTime
    }

}
