package lib.scenes.module.tools.notify.guide.feature.access.check.helper

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** The notification cleaner's access check (the callers' name for it): has the user let this app's listener in? */
object AudioItemClickListener {
    fun hasNotificationAccess(context: Context): Boolean =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
}
