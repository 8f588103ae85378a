/*
 * Click handler for the lock-screen option: it logs, reports an event and closes the dialog.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.debug.EventDispatcher as ConfigWrapper
import app.download.util.Logger

class ApplyLockWallpaperAction(private val dialog: WallpaperLockTipDialog, private val bitmap: Bitmap) :
    (View) -> Unit {
    override fun invoke(view: View) {
        Logger.DEFAULT.logger.log(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 13))

        ConfigWrapper.instance.report(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 96))
        dialog.dismissAllowingStateLoss()
        // Only the lock screen gets the bitmap here, and then the animation dialog is shown.
        dialog.setLockScreenWallpaper(bitmap)
        dialog.showAnimationDialog()
    }
}
