package app.core.link.router.launch

import android.content.Context
import android.content.Intent

/** Handles a launch (app.databinding.LaunchRouter): records it, or opens the main screen; each returns its code. */
interface LaunchHandler {
    fun recordLaunch(context: Context, intent: Intent?): Int

    fun startMain(context: Context, intent: Intent?): Int
}
