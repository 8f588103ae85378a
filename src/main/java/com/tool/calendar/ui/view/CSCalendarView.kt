/*
 * Inflates the calendar layout into itself and wires it up in init. The activity-scoped
 * CalendarViewModel is passed to ViewModelInit with this view, month and date selection events go
 * to listener objects that get this view, the today icon scrolls back to the current date, and the
 * grid takes its item layout from GridItemViewFactory.
 */
package com.tool.calendar.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.calendar.R
import app.calendar.listener.DateSelectListener
import app.calendar.listener.GridItemViewFactory
import app.calendar.listener.MonthChangeListener
import app.calendar.model.CalendarViewModel
import app.calendar.model.ViewModelFactory
import app.calendar.model.ViewModelInit
import com.haibin.calendarview.CalendarView

/** The calendar page: the month view, the selected day's lunar date, and the "today" icon that leads back to today. */
class CSCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Kotlin runs property initializers and init blocks in textual order, so the layout is
     * inflated and attached here before init reads its views; moving this below init would read an
     * uninitialized binding.
     */
    val mBinding = Binding(LayoutInflater.from(context).inflate(R.layout.cs_calendar_view, this, true))
    val viewModelInit: ViewModelInit

    init {
        // The view must be created with a FragmentActivity as its context; any other context, a
        // wrapped one included, fails this cast.
        val activity = context as FragmentActivity
        val viewModel = ViewModelProvider(activity, ViewModelFactory()).get(CalendarViewModel::class.java)
        viewModelInit = ViewModelInit(this, activity, viewModel)
        mBinding.calendarView.setOnMonthChangeListener(MonthChangeListener(this))
        mBinding.calendarView.setOnCalendarSelectListener(DateSelectListener(this))
        mBinding.todayImage.setOnClickListener { mBinding.calendarView.scrollToCurrent() }
        mBinding.gridItems.setItemFactory(GridItemViewFactory)
    }

    fun updateDateText(text: String) {
        mBinding.dateText.text = text
    }

    class Binding(val root: View) {
        val calendarView: CalendarView = root.findViewById(R.id.calendar_view)
        val todayImage: ImageView = root.findViewById(R.id.today_image)
        val dateText: TextView = root.findViewById(R.id.date_text)
        val gridItems: GridItemView = root.findViewById(R.id.grid_items)
    }
}
