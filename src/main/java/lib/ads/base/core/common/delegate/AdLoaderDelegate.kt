package lib.ads.base.core.common.delegate

import app.startup.delegate.SafeState

/** The ads' start gate: blocked until the SafeSDK check allows the start, outright or by its control params. */
object AdLoaderDelegate {
    @JvmStatic
    fun currentState(): SafeState.CtrParams? = SafeState.ctrParams

    @JvmStatic
    fun isBlocked(params: SafeState.CtrParams?): Boolean = !SafeState.startAllowed.get() && params?.startLR != true
}
