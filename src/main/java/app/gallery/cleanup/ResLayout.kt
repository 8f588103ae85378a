/*
 * Exposes the gallery module's thirteen layout ids as fields under their resource names, so the
 * module's pages and binder mapper refer to this object instead of the app's resource class.
 */
package app.gallery.cleanup

import cn.dsiandroidro.tedctsvoltage.R

/** The gallery module's layouts, as its pages and its DataBinderMapperImpl name them. */
object ResLayout {
    @JvmField val cleanupx_activity_recycled = R.layout.cleanupx_activity_recycled
    @JvmField val cleanupx_fragment_recycled = R.layout.cleanupx_fragment_recycled
    @JvmField val cleanupx_dialog_recycled_confirm = R.layout.cleanupx_dialog_recycled_confirm
    @JvmField val cleanupx_item_recycled = R.layout.cleanupx_item_recycled
    @JvmField val cleanupx_activity_gallery = R.layout.cleanupx_activity_gallery
    @JvmField val cleanupx_activity_preview = R.layout.cleanupx_activity_preview
    @JvmField val cleanupx_dialog_album = R.layout.cleanupx_dialog_album
    @JvmField val cleanupx_dialog_album_guide = R.layout.cleanupx_dialog_album_guide
    @JvmField val cleanupx_dialog_video = R.layout.cleanupx_dialog_video
    @JvmField val cleanupx_gallery_native_render = R.layout.cleanupx_gallery_native_render
    @JvmField val cleanupx_item_bucket = R.layout.cleanupx_item_bucket
    @JvmField val cleanupx_item_gallery = R.layout.cleanupx_item_gallery
    @JvmField val cleanupx_item_gallery_preview = R.layout.cleanupx_item_gallery_preview
}
