package com.mc.cpyr.lib_common.network

import android.content.Context
import android.net.ConnectivityManager
import app.cache3.AppContext

/** Whether the device has a connected network now. */
object NetworkState {
    @Suppress("DEPRECATION")
    val isConnected: Boolean
        get() = (AppContext.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true
}
