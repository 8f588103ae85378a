package com.bytedance.sdk.dp

/** Stand-in for the DP SDK's news listener: the callbacks the app overrides, doing nothing by default. */
abstract class IDPNewsListener {
    open fun onEvlaVoDetailEnter(datas: MutableMap<String, Any>?) {}

    open fun onEvlaVoDetailExit(datas: MutableMap<String, Any>?) {}

    open fun onEvlaVoItemClick(datas: MutableMap<String, Any>?) {}

    open fun onDPRefreshFinish() {}

    open fun onDPVideoPlay(datas: MutableMap<String, Any>?) {}
}
