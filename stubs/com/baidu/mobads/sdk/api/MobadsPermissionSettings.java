package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu mobads SDK's privacy switches (see NativeCPUManager): kept, nothing reads them. */
public class MobadsPermissionSettings {
    private static boolean readDeviceId;
    private static boolean appList;

    public static void setPermissionReadDeviceID(boolean allow) {
        readDeviceId = allow;
    }

    public static void setPermissionAppList(boolean allow) {
        appList = allow;
    }
}
