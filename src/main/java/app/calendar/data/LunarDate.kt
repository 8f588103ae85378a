package app.calendar.data

/** A date as the calendar page publishes it (solar or lunar); week 0 = Sunday. */
data class LunarDate(val year: Int, val month: Int, val day: Int, val week: Int) {
    fun toDisplayText(): String = String.format("%d-%02d-%02d", year, month, day)
}
