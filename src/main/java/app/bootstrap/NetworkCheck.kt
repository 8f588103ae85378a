package app.bootstrap

import android.content.Context
import android.net.ConnectivityManager
import app.cache3.AppContext

/** Whether the device has a connected network now. */
object NetworkCheck {
    @Suppress("DEPRECATION")
    val isOnline: Boolean
        get() = (AppContext.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true
}
