package app.landing.guide

import cn.dsiandroidro.tedctsvoltage.R

/** The landing pages' layouts (the app's R under the name the adapters use). */
object GuideResLayouts {
    val scenes_item_host_delay = R.layout.scenes_item_host_delay
    val scenes_item_wifi_device = R.layout.scenes_item_wifi_device
    val scenes_item_wifi_device_detail = R.layout.scenes_item_wifi_device_detail
}
