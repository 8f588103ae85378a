/*
 * Exposes four of the app's drawable ids under the module's own names as fields, so the gallery
 * pages refer to this object rather than to the app's resource class.
 */
package app.gallery.cleanup

import cn.dsiandroidro.tedctsvoltage.R

/** The gallery module's drawables, as its pages name them. */
object ResDrawable {
    @JvmField val cleanupx_checkbox_selected = R.drawable.cleanupx_checkbox_selected
    @JvmField val cleanupx_checkbox_unselected = R.drawable.cleanupx_checkbox_unselected
    @JvmField val cleanupx_checkbox_white_unselectd = R.drawable.cleanupx_checkbox_white_unselectd
    @JvmField val cleanup_gallery_images_placeholder = R.drawable.cleanup_gallery_images_placeholder
}
