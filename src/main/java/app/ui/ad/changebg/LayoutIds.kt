package app.ui.ad.changebg

import cn.dsiandroidro.tedctsvoltage.R

/**
 * The change-background module's layout ids, as its DataBinderMapperImpl names them (the layouts that are built): a
 * template tab, change_bg_fragment_tab, is the plain list change_bg_fragment that the built tabs inflate.
 */
object LayoutIds {
    @JvmField val change_bg_activity_edit = R.layout.change_bg_activity_edit
    @JvmField val change_bg_activity_main = R.layout.change_bg_activity_main
    @JvmField val change_bg_dialog_share = R.layout.change_bg_dialog_share
    @JvmField val change_bg_fragment_gallery = R.layout.change_bg_fragment_gallery
    @JvmField val change_bg_fragment_model_show = R.layout.change_bg_fragment_model_show
    @JvmField val change_bg_fragment_tab = R.layout.change_bg_fragment
    @JvmField val change_bg_thumbnail_fragment = R.layout.change_bg_thumbnail_fragment
}
