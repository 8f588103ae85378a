package com.dn.dg

import android.app.Application
import sdk.proxy.core.app.safe.SafeCheckCallback
import sdk.proxy.core.app.safe.SafeInitCallback

/**
 * Stand-in for the SafeSDK risk-control SDK (native code, not rebuilt): it runs no check and never reports back,
 * so the start gate it would open (app.startup.delegate.SafeState) stays closed.
 */
object SafeSDK {
    @JvmStatic
    fun init(application: Application, initCallback: SafeInitCallback, checkCallback: SafeCheckCallback) {}

    @JvmStatic
    fun doCheck() {}
}
