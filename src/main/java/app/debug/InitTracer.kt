package app.debug

import android.os.SystemClock
import sdk.proxy.core.app.trace.TraceHandler

/** Marks the steps of AppProxy's start for the trace handler set, with the time since the first mark. */
object InitTracer {
    private var handler: TraceHandler? = null
    private var startedAt = 0L

    fun setHandler(handler: TraceHandler) {
        this.handler = handler
        startedAt = 0L
    }

    fun mark(step: String) {
        val now = SystemClock.elapsedRealtime()
        if (startedAt == 0L) startedAt = now
        handler?.onMark(step, now - startedAt)
    }
}
