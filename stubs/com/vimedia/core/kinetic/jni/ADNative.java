// Stand-in for the vimedia SDK's JNI bridge (its native library is not loaded here): the debug switch only.
package com.vimedia.core.kinetic.jni;

public class ADNative {
    private static int debug;

    public static void setDebug(int value) {
        debug = value;
    }
}
