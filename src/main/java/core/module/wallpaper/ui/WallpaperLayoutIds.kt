package core.module.wallpaper.ui

import app.wallpaper.R

/**
 * The wallpaper module's layout ids, as its DataBinderMapperImpl names them: the home is layout wallpaper_fragment and
 * a category tab is the plain list change_bg_fragment (WallpaperTabBinding), as the built pages inflate them.
 */
object WallpaperLayoutIds {
    @JvmField val wallpaper_dialog_ani = R.layout.wallpaper_dialog_ani
    @JvmField val wallpaper_dialog_lock_screen_tip = R.layout.wallpaper_dialog_lock_screen_tip
    @JvmField val wallpaper_fragment_detail = R.layout.wallpaper_fragment_detail
    @JvmField val wallpaper_fragment_main = R.layout.wallpaper_fragment
    @JvmField val wallpaper_fragment_tab = R.layout.change_bg_fragment
    @JvmField val wallpaper_layout_network_error = R.layout.wallpaper_layout_network_error
}
