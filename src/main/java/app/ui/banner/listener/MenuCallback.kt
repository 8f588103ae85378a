package app.ui.banner.listener

import app.ui.banner.render.BannerRenderer

interface MenuCallback {
    fun onMenuCreated(host: PopupHost, renderer: BannerRenderer): Boolean
    fun onMenuItemSelected(host: PopupHost, renderer: BannerRenderer, other: BannerRenderer?): Boolean
    fun close()
}
