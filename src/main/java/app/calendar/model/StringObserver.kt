/*
 * Pushes each observed LunarDate's display text to the owner's host; other value types fail the
 * cast.
 */
package app.calendar.model

import androidx.lifecycle.Observer
import app.calendar.data.LunarDate

internal class StringObserver<T>(private val owner: ViewModelInit) : Observer<T> {
    override fun onChanged(t: T) {
        val v = (t as LunarDate).toDisplayText()
        owner.host.updateDateText(v)
    }
}
