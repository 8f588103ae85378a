package app.kits.base.ui

import app.kits.R

/** The kits module's resource ids, as its tab views and its DataBinderMapperImpl name them. */
object KitsIds {
    @JvmField val kits_item_tab = R.layout.kits_item_tab
    @JvmField val kits__layout_tab_home = R.layout.kits__layout_tab_home
    @JvmField val kits_bottom_text = R.color.kits_bottom_text
}
