/*
 * Refreshes the grouped list for an emitted id only when that id is in selectedIds.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer

class SelectionObserver3(
    private val state: CyleLorFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val id = value as Int?
        if (state.selectedIds.contains(id)) {
            CyleLorFragment.refreshGroupedList(state, id!!)
        }
    }
}
