package app.calendar.model

import androidx.lifecycle.LifecycleOwner
import app.calendar.data.LunarDate
import app.calendar.data.Router
import com.tool.calendar.ui.view.CSCalendarView

/** Joins the calendar page to its view model and events: the lunar date of the selected day goes to the page's text. */
class ViewModelInit(val host: CSCalendarView, owner: LifecycleOwner, val viewModel: CalendarViewModel) {
    init {
        Router.lunarDateEvent.observe(owner, StringObserver<LunarDate>(this))
        viewModel.loadKnowledge()
    }
}
