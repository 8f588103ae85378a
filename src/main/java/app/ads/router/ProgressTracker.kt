package app.ads.router

import java.util.concurrent.atomic.AtomicBoolean

/** The last task progress seen, once [started] (app.init's start-up callback starts it when the app is ready). */
class ProgressTracker {
    val started = AtomicBoolean(false)

    @Volatile
    var progress = 0

    companion object {
        @JvmStatic
        val instance: ProgressTracker by lazy { ProgressTracker() }
    }
}
