/*
 * Decides whether now still falls on the same calendar day as a timestamp read from AppInfo, and
 * keeps the verdict in a TimedCache so the calendar work runs at most once per cache window. A
 * cache miss computes a day count, logs it, turns it into a Boolean and stores it. A cache hit
 * returns the stored value as it is.
 */
package app.console.state

import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import app.support.infra.kit.util.shared.TimedCache
import app.download.util.Logger
import app.debug.AppInfo
import shared.strings.PackedStrings

public object DayChangeChecker {

    @JvmField
    val cachedResult: TimedCache<Boolean> = TimedCache(TimeUnit.HOURS.toMillis(3))

    /**
     * Returns false once the stored timestamp lies at least one calendar day before now,
     * true otherwise. The result is cached for three hours.
     */
    @JvmStatic
    fun isDayChanged(): Boolean {
        var withinSameDay = true
        val cachedOrNull = cachedResult.get()
        if (cachedOrNull == null) {
            // The count stays 0 when the stored time is below 1000 ms or is not before now, so
            // those cases report true.
            var daysBetween = 0

            val firstInstallTime = AppInfo.getInstance().getValue().toLong()
            val now = System.currentTimeMillis()
            if (firstInstallTime >= 1000L && now > firstInstallTime) {
                val installDate = Calendar.getInstance()
                val currentDate = Calendar.getInstance()
                installDate.setTimeInMillis(firstInstallTime)
                currentDate.setTimeInMillis(now)
                val installDay = installDate.get(Calendar.DAY_OF_YEAR)
                val currentDay = currentDate.get(Calendar.DAY_OF_YEAR)
                // Any difference in year counts as 365 days, so Dec 31 to Jan 1 gives 365 rather
                // than 1. Within one year the gap in day-of-year is used, for example day 40 to
                // day 43 gives 3.
                if (installDate.get(Calendar.YEAR) != currentDate.get(Calendar.YEAR)) {
                    daysBetween = 365
                } else if (installDay != currentDay) {
                    daysBetween = abs(currentDay - installDay)
                }
                Logger.log(PackedStrings.decode(byteArrayOf(), 91) + daysBetween)
                if (daysBetween < 0) {
                    daysBetween = 0
                }
            }
            if (daysBetween >= 1) {
                withinSameDay = false
            }
            // A false result is cached as well, so it is returned until the cache entry expires.
            cachedResult.set(withinSameDay)
        } else {
            withinSameDay = cachedOrNull
        }
        return withinSameDay
    }
}
