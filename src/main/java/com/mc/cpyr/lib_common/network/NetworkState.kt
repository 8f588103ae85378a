package com.mc.cpyr.lib_common.network

import app.bootstrap.NetworkCheck

/** Whether the device has a connected network now. */
object NetworkState {
    val isConnected: Boolean
        get() = NetworkCheck.isOnline
}
