// Stand-in for the haibin CalendarView library's CalendarView (not served by a registry): it keeps the selected day
// (today at first), works out its weekday and lunar date (android.icu's ChineseCalendar) and tells the listeners;
// it draws no month grid.
package com.haibin.calendarview;

import android.content.Context;
import android.icu.util.ChineseCalendar;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.GregorianCalendar;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        /**
         * Never called here, because this stub has no minimum or maximum date. The library calls
         * it when a day outside the set range is picked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private Calendar selected = of(getCurYear(), getCurMonth(), getCurDay());
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;

    public CalendarView(Context context) { super(context); }

    public CalendarView(Context context, AttributeSet attrs) { super(context, attrs); }

    public int getCurYear() { return today.get(java.util.Calendar.YEAR); }

    public int getCurMonth() { return today.get(java.util.Calendar.MONTH) + 1; }

    public int getCurDay() { return today.get(java.util.Calendar.DAY_OF_MONTH); }

    /** Like the library, a new listener is told the current selection at once. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null) listener.onCalendarSelect(selected, false);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) { monthListener = listener; }

    public void scrollToCurrent() { scrollToCalendar(getCurYear(), getCurMonth(), getCurDay()); }

    public void scrollToCalendar(int year, int month, int day) {
        // Month changes are reported only from scrollToCalendar here. The library also reports
        // them when the user swipes to another month page, which this stub does not draw.
        boolean newMonth = selected.getYear() != year || selected.getMonth() != month;
        selected = of(year, month, day);
        if (newMonth && monthListener != null) monthListener.onMonthChange(year, month);
        if (selectListener != null) selectListener.onCalendarSelect(selected, false);
    }

    private static Calendar of(int year, int month, int day) {
        GregorianCalendar solar = new GregorianCalendar(year, month - 1, day);
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.setTimeInMillis(solar.getTimeInMillis());
        Calendar lunar = new Calendar();
        lunar.setYear(chinese.get(ChineseCalendar.EXTENDED_YEAR) - 2637);
        lunar.setMonth(chinese.get(ChineseCalendar.MONTH) + 1);
        lunar.setDay(chinese.get(ChineseCalendar.DAY_OF_MONTH));
        lunar.setWeek(solar.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setWeek(lunar.getWeek());
        calendar.setLunarCalendar(lunar);
        return calendar;
    }
}
