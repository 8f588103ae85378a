package base.feature.photo.main

import cn.dsiandroidro.tedctsvoltage.R

/** The photo picker's strings (the app's R under the name its screen uses). */
object Strings {
    val photo_title = R.string.photo_title
    val model_picture_title = R.string.model_picture_title
}
