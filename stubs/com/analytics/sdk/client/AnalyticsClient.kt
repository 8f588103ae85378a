package com.analytics.sdk.client

import android.util.Log

/**
 * Stand-in for the analytics SDK's client (not rebuilt; only the members that app.storage.Analytics calls): an event is
 * only logged.
 */
class AnalyticsClient private constructor() {
    fun onEvent(name: String) {
        Log.d("AnalyticsClient", name)
    }

    companion object {
        @JvmStatic val instance: AnalyticsClient = AnalyticsClient()
    }
}
