package app.common.base.util.ui.display

import android.content.res.Resources

/** The screen's size in pixels. */
object ScreenUtil {
    @JvmStatic
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
