package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.helper.notify

import androidx.lifecycle.MutableLiveData
import app.ui.selection.model.Flags
import app.ui.selection.model.ItemDetails
import app.ui.selection.model.ItemGroup
import app.ui.selection.model.SelectionState

/**
 * The notification cleaner's shared state (missing from the first commit; written from its callers): the listed
 * notifications, the empty-state flags, one added or removed notification, and the items chosen for cleaning.
 */
object NotifyManager {
    val itemGroupLiveData = MutableLiveData<ItemGroup>()
    val flagsLiveData = MutableLiveData<Flags>()
    val selectionStateLiveData = MutableLiveData<SelectionState>()
    val selectedItems = mutableListOf<ItemDetails>()
}
