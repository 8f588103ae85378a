package app.scenes.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.widget.refresh.WidgetUpdateScheduler

/**
 * The click receiver of the home-screen widgets: refresh updates the net-speed widget now,
 * check and data open the app.
 */
class SceneReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            refreshAction -> WidgetUpdateScheduler.schedule(context, 0L)
            checkAction, dataAction -> context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    companion object {
        val refreshAction = SceneReceiver::class.java.name + ".REFRESH"
        val checkAction = SceneReceiver::class.java.name + ".CHECK"
        val dataAction = SceneReceiver::class.java.name + ".DATA"
    }
}
