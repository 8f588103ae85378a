package app.lifecycle3

import androidx.lifecycle.MutableLiveData

class ForegroundState {
    companion object {
        val instance: ForegroundState by lazy { ForegroundState() }

        init {
            // decoded value is discarded
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 58)
        }
    }

    val visibleState = MutableLiveData(false)
    var active = true

    /** The open-API client that SdkFacade hands on, and whether its first start work is done (once per run). */
    var apiClient: okhttp3.OkHttpClient? = null
    val firstInitDone = java.util.concurrent.atomic.AtomicBoolean(false)
}
