package app.console.safe

import app.startup.delegate.SafeState

/** The SafeSDK check's state as the debug console reads it: the start gate and the control params (SafeState). */
object SafeCtrHolder {
    val initState get() = SafeState.startAllowed

    val params: SafeState.CtrParams? get() = SafeState.ctrParams
}
