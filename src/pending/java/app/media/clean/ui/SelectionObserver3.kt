package app.media.clean.ui

import common.lifecycle3.LiveDataObserverWrapper

class SelectionObserver3(
    private val state: StatusViewModel
) : LiveDataObserverWrapper {
    override fun onChanged(value: Any?) {
        val id = value as Int?
        if (state.selectedIds.contains(id)) {
            StatusViewModel.refresh(state, id!!)
        }
    }
}
