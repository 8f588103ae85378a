/*
 * Counts days elapsed since a timestamp, rounding up. Null gives 0. A difference of 1.5 days gives
 * 2.
 */
package gallery.text

import kotlin.math.ceil

object TimeUtils {

    @JvmStatic
    fun daysSince(timestamp: Long?): Int {
        if (timestamp == null) {
            return 0
        }

        val oneDayInMillis = 8.64E7f
        val currentTimeMillis = System.currentTimeMillis()
        val timeDifference = currentTimeMillis - timestamp

        // A started day counts as a whole day
        val days = ceil(timeDifference.toDouble() / oneDayInMillis)

        // A future timestamp gives 0 or a negative count.
        return days.toInt()
    }
}
