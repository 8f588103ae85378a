package lib.scenes.module.tools.notify.guide.feature.access.dialog.permission.cover

import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyCoverFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import lib.scenes.module.tools.notify.guide.feature.access.check.helper.AudioItemClickListener
import kotlin.coroutines.Continuation

/**
 * What NotifyCoverFragment runs while the user is in the system's notification-access screen: it waits for the access
 * and then goes on to the scene, as the fragment does when the access is already there. It ends with the page's view.
 */
class NotifySettingsTask(val fragment: NotifyCoverFragment, val continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext().applicationContext
        while (scope.isActive && !AudioItemClickListener.hasNotificationAccess(context)) {
            delay(1000L)
        }
        if (scope.isActive) withContext(Dispatchers.Main) { fragment.openScenesAndFinish() }
    }
}
