package com.core.ui.theme.color.util

import android.content.Context
import cn.dsiandroidro.tedctsvoltage.R

/** The theme's colour resources for the scene pages. */
object ColorHelper {
    /** The WeChat/QQ page header's background while its junk is not a warning (its layout's own). */
    fun getHeaderBackground(context: Context): Int = R.drawable.cleanup_header_bg

    /** The light background behind the status bar. */
    fun getBgLightResId(context: Context): Int = R.color.scenes_bg_light

    /** The colour of a link in a text (the consent dialog's). */
    fun resolveColor(context: Context): Int = androidx.core.content.ContextCompat.getColor(context, R.color.start_link)

    /** The tool pages' theme colour (the speaker-dust page's panel and button). */
    fun getThemeColor(context: Context): Int = androidx.core.content.ContextCompat.getColor(context, R.color.dust_theme)
}
