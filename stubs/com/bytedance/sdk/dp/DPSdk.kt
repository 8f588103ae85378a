package com.bytedance.sdk.dp

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Stand-in for the ByteDance DP content SDK's entry (an outside content service, not rebuilt): it can't start here, so
 * a start is reported as failed, later on the main thread, through the config's InitListener.
 */
object DPSdk {
    @JvmStatic
    fun init(context: Context, configName: String, config: DPSdkConfig) {
        Handler(Looper.getMainLooper()).post { config.initListener?.onInitComplete(false) }
    }

    @JvmStatic
    fun factory(): IDPWidgetFactory = IDPWidgetFactory()
}
