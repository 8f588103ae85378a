/*
 * Supplies view models to a ViewModelProvider, building only CalendarViewModel with no arguments
 * and rejecting every other class.
 */
package app.calendar.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class ViewModelFactory :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T {
        // This also matches supertypes. For example, ViewModel::class.java passes because a
        // CalendarViewModel is assignable to it, which keeps the unchecked cast below valid.
        if (modelClass.isAssignableFrom(
                CalendarViewModel::class.java
            )
        ) {
            return CalendarViewModel() as T
        }
        throw IllegalArgumentException(
            "Unknown ViewModel class: ${
                modelClass.name
            }"
        )
    }
}
