package com.sdk.config.core

/** Stand-in for the vendor's SDK-config centre (not rebuilt, no config service here): switched off, it holds no config. */
object SdkConfigCenter {
    @JvmStatic
    var enabled: Boolean = false

    @JvmStatic
    fun getSdkConfig(): Any? = null
}
