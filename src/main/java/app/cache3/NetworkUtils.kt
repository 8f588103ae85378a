/*
 * Reports whether the device has a usable network, choosing the check by SDK level and answering
 * false on any exception.
 */
package app.cache3

import android.net.ConnectivityManager
import android.os.Build
import app.util.ByteStrings

internal object NetworkUtils {
    @JvmStatic
    val isNetworkAvailable: Boolean
        get() = try {
            val connectivityManager =
                AppContext.getApp().getSystemService(ByteStrings.decode(byteArrayOf(), 144)) as ConnectivityManager
            // From SDK 29, the active network's capabilities must exist and include transport 0, 1
            // or 3; below that, the active NetworkInfo must exist and report itself connected.
            if (Build.VERSION.SDK_INT >= 29) {
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                networkCapabilities != null && (networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(
                    1
                ) || networkCapabilities.hasTransport(3))
            } else {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                activeNetworkInfo != null && activeNetworkInfo.isConnected
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
}
