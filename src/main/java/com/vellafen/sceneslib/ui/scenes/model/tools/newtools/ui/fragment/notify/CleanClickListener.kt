package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import android.view.View
import app.notify.NotificationMonitorService
import app.ui.selection.model.Flags
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.helper.notify.NotifyManager

/**
 * "Clean": cancels the selected notifications and takes them off the list; an empty list shows the empty state
 * (missing from the first commit; written from its caller and the page's observers).
 */
class CleanClickListener(private val fragment: NotifyContentFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val cleaned = NotifyManager.selectedItems.toList()
        cleaned.forEach { NotificationMonitorService.instance?.cancelNotification(it.link) }
        val left = fragment.adapter.data.filterNot { it in cleaned }
        NotifyManager.selectedItems.clear()
        fragment.adapter.selectedItems().clear()
        fragment.adapter.setList(left)
        fragment.notifyModel.setEnabled(false)
        NotifyManager.flagsLiveData.value = Flags(enabled = left.isEmpty(), visible = true)
    }
}
