package app.guide

import cn.dsiandroidro.tedctsvoltage.R

/** The notification list's check icons (the app's R under the name the adapters use). */
object ResIds {
    val ic_notify_select = R.drawable.ic_notify_select
    val ic_notify_normal = R.drawable.ic_notify_normal
}
