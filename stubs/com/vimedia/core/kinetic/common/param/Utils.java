// Stand-in for the vimedia SDK's parameter utilities (the SDK is not rebuilt): the debug-build switch only.
package com.vimedia.core.kinetic.common.param;

public class Utils {
    private static int db;

    public static void setDB(int value) {
        db = value;
    }
}
