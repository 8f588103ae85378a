package base.feature.photo.main

import cn.dsiandroidro.tedctsvoltage.R

/** The photo picker's drawables (the app's R under the name its screen uses). */
object Drawables {
    val photo_tab_divider_vertical = R.drawable.photo_tab_divider_vertical
}
