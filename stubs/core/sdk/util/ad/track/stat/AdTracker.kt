package core.sdk.util.ad.track.stat

import app.core.log.Log2

/** Stand-in for the ad statistics SDK (analytics is not rebuilt): a recorded ad id is only logged. */
class AdTracker private constructor() {
    fun record(adId: String) {
        Log2.d("AdTracker", "record $adId")
    }

    companion object {
        private val shared by lazy { AdTracker() }

        @JvmStatic
        fun getInstance(): AdTracker = shared
    }
}
