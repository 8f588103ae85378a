package app.notify

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import app.ui.selection.model.ItemDetails
import app.ui.selection.model.ItemGroup
import app.ui.selection.model.SelectionState
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.helper.notify.NotifyManager

/**
 * The notification cleaner's listener service (missing from the first commit; written from its callers): the system
 * binds it once the user grants notification access. NotifyCoverFragment disables and re-enables it so that the system
 * rebinds it, and NotifyContentFragment starts it. It hands the shown notifications to NotifyManager, whose list page
 * reads them, and cancels those that the page cleans.
 */
class NotificationMonitorService : NotificationListenerService() {
    override fun onListenerConnected() {
        instance = this
        NotifyManager.itemGroupLiveData.postValue(ItemGroup(activeNotifications.orEmpty().map(::details), false))
    }

    override fun onListenerDisconnected() {
        instance = null
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        NotifyManager.selectionStateLiveData.postValue(SelectionState(details(sbn), multiple = true, collapsed = true))
    }

    companion object {
        @JvmStatic
        var instance: NotificationMonitorService? = null

        fun details(sbn: StatusBarNotification) = ItemDetails(
            sbn.notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString(),
            sbn.notification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString(),
            0, sbn.packageName, sbn.key
        )
    }
}
