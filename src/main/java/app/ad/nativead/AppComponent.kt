package app.ad.nativead

import cn.dsiandroidro.tedctsvoltage.R

/** The native-ad list item's layout (the app's R under the name the adapter uses). */
object AppComponent {
    val ad_item_native_ad = R.layout.ad_item_native_ad
}
