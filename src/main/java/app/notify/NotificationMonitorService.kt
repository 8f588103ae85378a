package app.notify

import android.service.notification.NotificationListenerService

/**
 * The notification cleaner's listener service (missing from the first commit; written from its callers): the system
 * binds it once the user grants notification access. NotifyCoverFragment disables and re-enables it so that the system
 * rebinds it, and NotifyContentFragment starts it; neither calls a member of it.
 */
class NotificationMonitorService : NotificationListenerService()
