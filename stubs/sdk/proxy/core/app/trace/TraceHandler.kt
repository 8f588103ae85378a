package sdk.proxy.core.app.trace

import android.util.Log

/** Stand-in for the start-up SDK's init-trace handler: it logs each step. */
open class TraceHandler {
    open fun onMark(step: String, elapsedMillis: Long) {
        Log.d("TraceHandler", "$step +${elapsedMillis}ms")
    }
}
