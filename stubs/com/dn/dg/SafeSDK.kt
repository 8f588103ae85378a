package com.dn.dg

import android.app.Application
import android.content.Context
import sdk.proxy.core.app.safe.SafeCheckCallback
import sdk.proxy.core.app.safe.SafeInitCallback

/**
 * Stand-in for the SafeSDK risk-control SDK (native code, not rebuilt): it runs no check and never reports back,
 * so the start gate it would open (app.startup.delegate.SafeState) stays closed.
 */
object SafeSDK {
    /** The application it was started with. */
    lateinit var context: Context

    @JvmStatic
    fun init(application: Application, initCallback: SafeInitCallback, checkCallback: SafeCheckCallback) {
        context = application
    }

    @JvmStatic
    fun doCheck() {}
}
