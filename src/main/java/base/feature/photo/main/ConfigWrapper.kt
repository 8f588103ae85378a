package base.feature.photo.main

import cn.dsiandroidro.tedctsvoltage.R

/** The photo picker's layouts (the app's R under the name its screen uses). */
object ConfigWrapper {
    val photo_activity_gallery = R.layout.photo_activity_gallery
}
