package app.calendar.data

import androidx.lifecycle.MutableLiveData

/** The calendar page's events: the selected day and its lunar date. */
object Router {
    val lunarDateEvent = MutableLiveData<LunarDate>()
    val selectedDateEvent = MutableLiveData<LunarDate>()
}
