package app.base.lib.core.network.util

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a connected network (missing from the first commit; BgMainFragment asks it). */
object NetworkUtils {
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
