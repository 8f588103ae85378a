package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.view.View

/** "Select all": selects every listed notification, or none when all are selected (missing from the first commit). */
class SelectAllListener(private val fragment: NotifyContentFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val all = fragment.adapter.selectedItems().size < fragment.adapter.data.size
        if (all) {
            fragment.adapter.refreshSelection()
        } else {
            fragment.adapter.selectedItems().clear()
            fragment.adapter.refreshAll()
        }
        fragment.notifyModel.setEnabled(all)
    }
}
