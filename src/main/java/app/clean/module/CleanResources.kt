package app.clean.module

import cn.dsiandroidro.tedctsvoltage.R

/** The WeChat/QQ page header's drawables, as HeaderContainer names them. */
object CleanDrawables {
    @JvmField val cleanup_junk_waring = R.drawable.cleanup_junk_waring
}

/** The WeChat/QQ page header's layout, as HeaderContainer names it. */
object CleanStrings {
    @JvmField val cleanup_tencent_clean_header = R.layout.cleanup_tencent_clean_header
}
