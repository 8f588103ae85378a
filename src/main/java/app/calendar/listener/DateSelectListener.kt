/*
 * Handles a date pick in the calendar widget. It logs the pick, posts the lunar date and the solar
 * date as LunarDate values to Router events, then shows the today button only when the picked date
 * is not the widget's current date.
 */
package app.calendar.listener

import android.view.View
import app.calendar.data.LunarDate
import app.calendar.data.Router
import app.core.log.Log2
import app.util.builder.appender.StringBuilderDecoder
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.tool.calendar.ui.view.CSCalendarView

/**
 * 日期选择将触发的事件
 */
internal class DateSelectListener(private val calendarView: CSCalendarView) : CalendarView.OnCalendarSelectListener {

    /**
     * 选择日期后触发这个对象
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        Log2.i(StringBuilderDecoder.decode("选择日期-->").append(calendar?.day)
            .append("--周--").append(calendar?.week).toString())
        Log2.i(StringBuilder().append("选择日期-弄里->").append(calendar?.lunarCalendar?.day)
            .append("--周--").append(calendar?.lunarCalendar?.month).toString())

        // The lunar part may be absent; in that case only the solar event below is updated.
        val calendar2 = calendar?.lunarCalendar
        calendar2?.let {
            val router = Router
            router.lunarDateEvent.setValue(LunarDate(it.year, it.month,
                it.day, it.week))
        }
        if (calendar != null) {
            val year = calendar.year
            val month = calendar.month
            val day = calendar.day
            val week = calendar.week
            val selectedDate = Router.selectedDateEvent
            val current = selectedDate.value
            // Assigns only when nothing is stored yet or when year, month, day or week differs, so
            // picking the same day again leaves the stored value unchanged.
            if (current == null || current.year != year || current.month != month || current.day != day
                || current.week != week) {
                selectedDate.value = LunarDate(year, month, day, week)
            }
            // Reads back the stored value, which now matches the pick, and sets visibility whether
            // or not a new value was assigned; week is not compared here.
            selectedDate.value?.let { date ->
                val curYear = calendarView.mBinding.calendarView.curYear
                val curMonth = calendarView.mBinding.calendarView.curMonth
                val curDay = calendarView.mBinding.calendarView.curDay
                // 选中今天时隐藏 todayImage
                if (date.year == curYear && date.month == curMonth && date.day == curDay) {
                    calendarView.mBinding.todayImage.visibility = View.GONE
                } else {
                    calendarView.mBinding.todayImage.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {}
}
