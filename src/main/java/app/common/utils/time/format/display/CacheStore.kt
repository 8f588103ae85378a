package app.common.utils.time.format.display

import java.text.DateFormat
import java.util.Date

/** Formats a moment for display, in the device's locale: its date and its time. */
object CacheStore {
    fun formatDate(millis: Long): String = DateFormat.getDateInstance().format(Date(millis))

    fun formatTime(millis: Long): String = DateFormat.getTimeInstance().format(Date(millis))
}
