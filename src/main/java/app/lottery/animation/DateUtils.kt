package app.lottery.animation

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    fun isDifferentDay(lastShowTime: Long?): Boolean {
        if (lastShowTime == null) return false
        val lastDate = Calendar.getInstance().apply { timeInMillis = lastShowTime }
        val currentDate = Calendar.getInstance()
        return lastDate.get(Calendar.DAY_OF_YEAR) != currentDate.get(Calendar.DAY_OF_YEAR)
    }

    /** A record saved on another day than today (or none) is out of date: the daily counts start again. */
    fun isExpired(savedTime: Long?): Boolean = savedTime == null || isDifferentDay(savedTime)

    fun formatDate(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }
}
