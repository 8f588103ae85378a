/*
 * Republishes drawable resource ids from the app's R under the names the cleaner code uses;
 * @JvmField makes each one a plain static field, so Java code reads
 * CleanupDrawables.cleanup_icon_doc directly, with no getter.
 */
package app.media.res

import cn.dsiandroidro.tedctsvoltage.R

/** The cleaner pages' drawables, as their code names them. */
object CleanupDrawables {
    /**
     * Each value is the int resource id, not a Drawable; a caller still resolves it, for example
     * with imageView.setImageResource(cleanup_images_recycle_empty).
     */
    @JvmField val cleanup_images_recycle_empty = R.drawable.cleanup_images_recycle_empty
    @JvmField val cleanup_video_recycle_empty = R.drawable.cleanup_video_recycle_empty
    @JvmField val cleanup_icon_arrow_down_white = R.drawable.cleanup_icon_arrow_down_white
    @JvmField val cleanup_icon_arrow_down_black = R.drawable.cleanup_icon_arrow_down_black
    @JvmField val cleanup_icon_arrow_up_black = R.drawable.cleanup_icon_arrow_up_black
    @JvmField val cleanup_box_recovery_selet = R.drawable.cleanup_box_recovery_selet
    @JvmField val cleanup_box_recovery_nor = R.drawable.cleanup_box_recovery_nor
    @JvmField val cleanup_box_round_sel = R.drawable.cleanup_box_round_sel
    @JvmField val cleanup_box_round_nor = R.drawable.cleanup_box_round_nor
    @JvmField val cleanup_icon_doc = R.drawable.cleanup_icon_doc
    @JvmField val cleanup_icon_ppt = R.drawable.cleanup_icon_ppt
    @JvmField val cleanup_icon_xsl = R.drawable.cleanup_icon_xsl
    @JvmField val cleanup_icon_pdf = R.drawable.cleanup_icon_pdf
    @JvmField val cleanup_icon_txt = R.drawable.cleanup_icon_txt
    @JvmField val cleanup_icon_other = R.drawable.cleanup_icon_other
}
