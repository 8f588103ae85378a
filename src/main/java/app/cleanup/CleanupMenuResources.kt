package app.cleanup

import cn.dsiandroidro.tedctsvoltage.R

/** The WeChat/QQ page menu row's layout, as CleanupMenuAdapter names it. */
object CleanStrings {
    @JvmField val cleanup_item_menu = R.layout.cleanup_item_menu
}

/** The menu row's drawables, as CleanupMenuAdapter names them. */
object CleanupDrawables {
    @JvmField val cleanup_shape_btn_sel = R.drawable.cleanup_shape_btn_sel
}
