package platform.thread.main.ui.ready

import android.os.Handler
import android.os.Looper

/** Runs tasks on the main thread, after the pending layout passes. */
class LayoutReadyListener private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post(task)
    }

    companion object {
        private val shared by lazy { LayoutReadyListener() }

        @JvmStatic
        fun getInstance(): LayoutReadyListener = shared
    }
}
