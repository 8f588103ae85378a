package app.clean.cleanup

import cn.dsiandroidro.tedctsvoltage.R

/** The WeChat/QQ page junk list's drawables, as JunkSectionContainer names them. */
object CleanupDrawables {
    @JvmField val cleanup_icon_arrow_down = R.drawable.cleanup_icon_arrow_down
    @JvmField val cleanup_icon_arrow_up = R.drawable.cleanup_icon_arrow_up
}

/** The junk list's divider, as JunkSectionContainer names it. */
object CleanupResIds {
    @JvmField val cleanup_divider = R.drawable.cleanup_divider
}

/** The junk list's layout, as JunkSectionContainer names it. */
object CleanStrings {
    @JvmField val cleanup_tx_junk_container = R.layout.cleanup_tx_junk_container
}
