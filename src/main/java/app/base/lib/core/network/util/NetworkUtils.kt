package app.base.lib.core.network.util

import android.content.Context
import app.bootstrap.NetworkCheck

/** Whether the device has a connected network (missing from the first commit; BgMainFragment and MagicTabFragment ask it). */
object NetworkUtils {
    fun isNetworkAvailable(context: Context): Boolean = NetworkCheck.isOnline

    /** MagicTabFragment's name for it. */
    fun isNetworkConnected(context: Context): Boolean = isNetworkAvailable(context)
}
