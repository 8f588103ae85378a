package com.vimedia.tj

import android.content.Context
import android.util.Log

/** Stand-in for the vimedia SDK's analytics (not rebuilt): an event only logs. */
class TJManager private constructor() {
    fun event(context: Context, eventName: String?, params: Map<String, String>) {
        Log.d("TJManager", "event $eventName $params")
    }

    companion object {
        private val instance = TJManager()

        @JvmStatic
        fun getInstance(): TJManager = instance
    }
}
