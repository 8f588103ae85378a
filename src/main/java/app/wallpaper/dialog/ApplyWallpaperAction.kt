/*
 * Click handler that applies one bitmap to both screens, after the same logging, event report and
 * dismissal as the single-screen actions.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.debug.EventDispatcher as ConfigWrapper
import app.download.util.Logger

class ApplyWallpaperAction(private val dialog: WallpaperLockTipDialog, private val bitmap: Bitmap) :
    (View) -> Unit {
    override fun invoke(view: View) {
        Logger.DEFAULT.logger.log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 81))

        ConfigWrapper.instance.report(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 170))
        dialog.dismissAllowingStateLoss()
        // Home screen is set first and lock screen second, and both use the same bitmap.
        dialog.setHomeScreenWallpaper(bitmap)
        dialog.setLockScreenWallpaper(bitmap)
        dialog.showAnimationDialog()
    }
}
