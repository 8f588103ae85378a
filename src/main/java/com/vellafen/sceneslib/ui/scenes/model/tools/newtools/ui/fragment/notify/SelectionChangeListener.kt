package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify

import app.notify.NotificationMonitorService

/** A swiped notification is cleaned on its own (missing from the first commit; written from its caller). */
class SelectionChangeListener(private val fragment: NotifyContentFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        NotificationMonitorService.instance?.cancelNotification(fragment.adapter.data[position].link)
        fragment.adapter.removeAt(position)
    }
}
