/*
 * Click handler for the home-screen option of WallpaperLockTipDialog: it logs, reports an event,
 * then applies the held bitmap to the home screen.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.debug.EventDispatcher as ConfigWrapper
import app.download.util.Logger

class ApplyHomeWallpaperAction(private val dialog: WallpaperLockTipDialog, private val bitmap: Bitmap) :
    (View) -> Unit {
    override fun invoke(view: View) {
        Logger.DEFAULT.logger.log(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 244))

        ConfigWrapper.instance.report(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 130))
        // The dialog closes before the wallpaper is set, and the state-loss variant still
        // dismisses it after its state was saved.
        dialog.dismissAllowingStateLoss()
        dialog.setHomeScreenWallpaper(bitmap)
        dialog.showAnimationDialog()
    }
}
