package lib.picker.city.core.module.util;

/** The screen sizes that the city picker reads once and keeps (0 until read). */
public final class ScreenInfo {
    public static int statusBarHeight;
    public static int screenWidth;

    private ScreenInfo() {
    }
}
