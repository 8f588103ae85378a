package com.bytedance.sdk.dp

/** Stand-in for the DP SDK's start settings: only the start listener that the app hands it. */
class DPSdkConfig private constructor(val initListener: InitListener?) {

    interface InitListener {
        fun onInitComplete(isSuccess: Boolean)
    }

    class Builder {
        private var listener: InitListener? = null

        fun initListener(listener: InitListener?): Builder = apply { this.listener = listener }

        fun build(): DPSdkConfig = DPSdkConfig(listener)
    }
}
