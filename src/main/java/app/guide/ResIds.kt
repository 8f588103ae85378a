package app.guide

import cn.dsiandroidro.tedctsvoltage.R

/** The notification list's check icons (the app's R under the name the adapters use). */
object ResIds {
    val ic_notify_select = R.drawable.ic_notify_select
    val ic_notify_normal = R.drawable.ic_notify_normal
    // The speaker-dust page's button and mode-switch states
    val shape_dust_bt_select = R.drawable.shape_dust_bt_select
    val shape_dust_bt_normal = R.drawable.shape_dust_bt_normal
    val shape_dust_change_select = R.drawable.shape_dust_change_select
    val shape_dust_change_normal = R.drawable.shape_dust_change_normal
    // The magnifier's flashlight button, on and off
    val ic_magnifier_shooting_flashlight_sel = R.drawable.ic_magnifier_shooting_flashlight_sel
    val ic_magnifier_shooting_flashlight_not = R.drawable.ic_magnifier_shooting_flashlight_not
}
