package app.startup.delegate

import java.util.concurrent.atomic.AtomicBoolean

/** The start gate that the SafeSDK check opens: allowed outright, or by the control params' startLR. */
object SafeState {
    class CtrParams(val startLR: Boolean, val checkStatus: Int = 0, val danger: Boolean = false)

    @Volatile
    var ctrParams: CtrParams? = null

    val startAllowed = AtomicBoolean(false)
}
