package app.guide

import cn.dsiandroidro.tedctsvoltage.R

/** The notification list's layouts (the app's R under the name the adapters use). */
object GuideResLayouts {
    val notify_adapter_item_content = R.layout.notify_adapter_item_content
    val notify_adapter_item_app = R.layout.notify_adapter_item_app
}
