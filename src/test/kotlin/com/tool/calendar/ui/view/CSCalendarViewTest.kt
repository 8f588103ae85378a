/*
 * Puts the calendar view in an activity and checks what selecting a day publishes through Router's
 * LiveData events. It also checks how the today icon follows the selection. The first test moves
 * to a fixed past day, while the second selects the current day twice and counts the
 * notifications.
 */
package com.tool.calendar.ui.view

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.calendar.data.LunarDate
import app.calendar.data.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CSCalendarViewTest {
    @Test
    fun selectingADayGivesItsLunarDateAndTheTodayIcon() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = CSCalendarView(activity)
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val binding = view.mBinding
        assertEquals(View.GONE, binding.todayImage.visibility)
        // The view model has finished loading once the activity is set up and the looper is
        // drained.
        assertFalse(view.viewModelInit.viewModel.isLoading.value!!)

        binding.calendarView.scrollToCalendar(2020, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()
        // For the selected date, the lunar event carries the lunar date the test expects. The date
        // text shows that lunar date as year-month-day.
        assertEquals(LunarDate(2019, 12, 7, 3), Router.lunarDateEvent.value)
        assertEquals(LunarDate(2020, 1, 1, 3), Router.selectedDateEvent.value)
        assertEquals("2019-12-07", binding.dateText.text.toString())
        // The icon is shown once the selection is a day other than today.
        assertEquals(View.VISIBLE, binding.todayImage.visibility)

        // Clicking the icon hides it again.
        binding.todayImage.performClick()
        assertEquals(View.GONE, binding.todayImage.visibility)
    }

    @Test
    fun reselectingTheSameDayNotifiesNoOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = CSCalendarView(activity)
        var changes = 0
        // Counts every value that Router.selectedDateEvent delivers to this observer.
        Router.selectedDateEvent.observeForever { changes++ }
        view.mBinding.calendarView.scrollToCurrent()
        view.mBinding.calendarView.scrollToCurrent()
        // The second scroll to the same day posts nothing, so only one change is counted. The icon
        // stays hidden because the selection is today.
        assertEquals(1, changes)
        assertEquals(View.GONE, view.mBinding.todayImage.visibility)
    }
}
