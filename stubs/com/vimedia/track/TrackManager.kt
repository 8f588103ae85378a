package com.vimedia.track

import android.util.Log

/** Stand-in for the vimedia SDK's tracking (analytics, not rebuilt): a call only logs. */
class TrackManager private constructor() {
    fun setActiveFlag(flag: Int) {
        Log.d("TrackManager", "active flag $flag")
    }

    companion object {
        private val instance = TrackManager()

        @JvmStatic
        fun getInstance(): TrackManager = instance
    }
}
