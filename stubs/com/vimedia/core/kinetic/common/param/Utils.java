// Stand-in for the vimedia SDK's parameter utilities (the SDK is not rebuilt): the debug-build switch, and the app
// identity that the SDK issues (project, app id and key, channel, lsn, device ids): none is issued here, all empty.
package com.vimedia.core.kinetic.common.param;

public class Utils {
    private static int db;

    public static void setDB(int value) {
        db = value;
    }

    public static String get_prjid() { return ""; }
    public static String get_appid() { return ""; }
    public static String getChannel() { return ""; }
    public static String get_appkey() { return ""; }
    public static String get_app_ver() { return ""; }
    public static String get_package_name() { return ""; }
    public static String get_appname() { return ""; }
    public static String get_c_lsn() { return ""; }
    public static String get_lsn() { return ""; }
    public static String get_fixImei() { return ""; }
    public static String get_oaid() { return ""; }
    public static int get_net_state() { return 0; }
    public static String getBuyChannel() { return ""; }
    public static String getBuyChannel2() { return ""; }
}
