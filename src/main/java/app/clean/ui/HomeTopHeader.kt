/*
 * Configures the home screen's scan header card by overriding CleanupCardView's resource hooks
 * with fixed values: white progress and secondary text, separate backgrounds for paused and
 * resumed scans, their own icons for failed, done and empty results, and animation turned on. The
 * primary background, overlay, complete icon, action icon and secondary icon are all left null.
 */
package app.clean.ui

import android.content.Context
import android.graphics.drawable.Drawable
import cleanup.callback.ScanController
import app.clean.header.listener.CleanupCardView

class HomeTopHeader(
    context: Context,
    listener: ScanController
) : CleanupCardView(context, listener) {

    /**
     * Returns a transparent drawable rather than null, so an icon resource is still supplied.
     */
    override fun getIconRes(): Int? = R.drawable.transparent

    override fun getPrimaryBackgroundRes(): Int? = null

    override fun getProgressColor(): Int = R.color.white

    override fun getPauseBackgroundRes(): Int? = R.drawable.shape_scan_ing

    override fun getResumeBackgroundRes(): Int? = R.drawable.shape_scan_end

    override fun getCompleteIconRes(): Int? = null

    override fun getFailedIconRes(): Int? = R.drawable.ic_home_top_clear_red

    override fun getSecondaryTextColor(): Int = R.color.white
    override fun getDoneBackgroundRes(): Int? = R.drawable.ic_home_top_clear
    override fun getEmptyIconRes(): Int = R.drawable.ic_smiling
    override fun getOverlayDrawable(): Drawable?  { return null }
    override fun getBackgroundResId(): Int? { return null }
    override fun shouldAnimate(): Boolean = true
    /**
     * The action label is decoded from a byte array on each call.
     */
    override fun getActionText(): String  = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 188)

    override fun getActionIconRes(): Int? = null
    override fun getSecondaryIconRes(): Int? = null
}
