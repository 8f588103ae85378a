package app.open.main

import cn.dsiandroidro.tedctsvoltage.R

/** The open module's dialog layouts, as the consent dialog names them. */
object DialogLayouts {
    @JvmField val open__layout_welcome1_confirm = R.layout.open__layout_welcome1_confirm
}
