/*
 * Re-exports fourteen layout resource ids under the names the camera library's code uses. Because
 * the holder is a Kotlin object, @JvmField makes each entry a public static field, so Java callers
 * read LayoutIds.camera_ad_style with no INSTANCE or getter.
 */
package face.storage

import cn.dsiandroidro.tedctsvoltage.R

/** The camera library's layout ids, as its DataBinderMapperImpl names them (the layouts that are built; change_bg_layout_network_error is the change-background home's offline panel). */
object LayoutIds {
    /**
     * Each entry points straight at an R.layout constant, so a renamed or removed layout fails the
     * build here rather than at a caller.
     */
    @JvmField val camera_ad_style = R.layout.camera_ad_style
    @JvmField val camera_ad_style2 = R.layout.camera_ad_style2
    @JvmField val camera_ad_style3 = R.layout.camera_ad_style3
    @JvmField val camera_ad_waterfall_style = R.layout.camera_ad_waterfall_style
    @JvmField val camera_home_ad_dialog = R.layout.camera_home_ad_dialog
    @JvmField val change_bg_dialog_image_error = R.layout.change_bg_dialog_image_error
    @JvmField val change_bg_dialog_tips = R.layout.change_bg_dialog_tips
    @JvmField val change_bg_handle_image_ani_dialog = R.layout.change_bg_handle_image_ani_dialog
    @JvmField val change_bg_layout_network_error = R.layout.change_bg_layout_network_error
    @JvmField val magic_dialog_tips = R.layout.magic_dialog_tips
    @JvmField val preview_view_progress_btn = R.layout.preview_view_progress_btn
    @JvmField val view_finger_up_down_component = R.layout.view_finger_up_down_component
    @JvmField val wallpaper_ad_setting_success_dialog = R.layout.wallpaper_ad_setting_success_dialog
    @JvmField val wallpaper_setting_with_btn_dialog = R.layout.wallpaper_setting_with_btn_dialog
}
