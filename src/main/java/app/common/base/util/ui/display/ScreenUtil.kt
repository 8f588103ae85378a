package app.common.base.util.ui.display

import android.content.res.Resources

/** The screen's size in pixels. */
object ScreenUtil {
    @JvmStatic
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic fun getScreenWidth(): Int = screenWidth()
    @JvmStatic fun getScreenHeight(): Int = screenHeight()

    // The resource ids that the dialogs and the flow pages take from the base library. The first commit names none of
    // those resources, so they answer 0: the default dialog style, no fragment animation.
    @JvmStatic fun dialogStyle(): Int = 0
    @JvmStatic fun getDialogTheme(): Int = 0
    @JvmStatic fun getDialogStyle(): Int = 0
    @JvmStatic fun dialogLayoutId(): Int = 0
    @JvmStatic fun animRes(): Int = 0
    @JvmStatic fun animationRes(): Int = 0
    @JvmStatic fun defaultAnim(): Int = 0
    @JvmStatic fun horizontalPadding(): Int = 0
    @JvmStatic fun getTitleRes(): Int = 0
    @JvmStatic fun getLayoutRes(): Int = 0
}
