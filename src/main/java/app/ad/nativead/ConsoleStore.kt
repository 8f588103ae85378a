package app.ad.nativead

import cn.dsiandroidro.tedctsvoltage.R

/** The native-ad list item's view ids (the app's R under the name the adapter uses). */
object ConsoleStore {
    val item_ad_layout = R.id.item_ad_layout
}
