package com.vimedia.core.kinetic.jni

/** Stand-in for the vimedia SDK's native core (JNI, not rebuilt): the config updates it would request do nothing. */
object CoreNative {
    @JvmStatic fun nativeUpdateMMChl() {}
    @JvmStatic fun nativeUpdateADCfg() {}
}
