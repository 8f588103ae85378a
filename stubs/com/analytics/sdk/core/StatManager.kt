package com.analytics.sdk.core

import android.util.Log

/** Stand-in for the analytics SDK's session manager (analytics is not rebuilt): a session call only logs. */
object StatManager {
    fun clearSession() {
        Log.d("StatManager", "clearSession")
    }

    fun startSession() {
        Log.d("StatManager", "startSession")
    }
}
