// Stand-in for the haibin CalendarView library's Calendar (not served by a registry): a day of the month view,
// with its weekday (0 = Sunday) and its lunar date.
package com.haibin.calendarview;

public class Calendar {
    private int year;
    private int month;
    private int day;
    private int week;
    private Calendar lunarCalendar;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public int getWeek() { return week; }
    public void setWeek(int week) { this.week = week; }
    public Calendar getLunarCalendar() { return lunarCalendar; }
    public void setLunarCalendar(Calendar lunarCalendar) { this.lunarCalendar = lunarCalendar; }
}
