/*
 * Listens for month changes from the calendar widget and does nothing with them.
 */
package app.calendar.listener

import com.haibin.calendarview.CalendarView
import com.tool.calendar.ui.view.CSCalendarView

/**
 * 月选择监听器
 */
internal class MonthChangeListener(private val calendarView: CSCalendarView) : CalendarView.OnMonthChangeListener {
    override fun onMonthChange(year: Int, month: Int) {
    }
}
