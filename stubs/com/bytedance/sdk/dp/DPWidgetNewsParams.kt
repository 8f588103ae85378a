package com.bytedance.sdk.dp

/** Stand-in for the DP SDK's news widget settings: the lock-screen detail flag and the listener the app sets. */
class DPWidgetNewsParams private constructor() {
    var detailShowLock = false
        private set
    var newsListener: IDPNewsListener? = null
        private set

    fun allowDetailShowLock(allow: Boolean): DPWidgetNewsParams = apply { detailShowLock = allow }

    fun listener(listener: IDPNewsListener?): DPWidgetNewsParams = apply { newsListener = listener }

    companion object {
        @JvmStatic
        fun obtain(): DPWidgetNewsParams = DPWidgetNewsParams()
    }
}
