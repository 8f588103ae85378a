package app.landing.guide

import cn.dsiandroidro.tedctsvoltage.R

/** The landing pages' colours (the app's R under the name the adapters use). */
object GuideResColors {
    val green_15b464 = R.color.green_15b464
    val green_60c48b = R.color.green_60c48b
    val green_7acc9c = R.color.green_7acc9c
    val red_f59285 = R.color.red_f59285
    val red_f47f6f = R.color.red_f47f6f
    val textRed = R.color.textRed
    val primaryTextColor = R.color.primaryTextColor
}
