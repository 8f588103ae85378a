package com.core.ui.theme.color.util

import android.content.Context
import cn.dsiandroidro.tedctsvoltage.R

/** The theme's colour resources for the scene pages. */
object ColorHelper {
    /** The light background behind the status bar. */
    fun getBgLightResId(context: Context): Int = R.color.scenes_bg_light
}
