/*
 * Identifies an ad slot by key and optional renderers; equality ignores the mutable cachedAd.
 */
package ads.model

import app.ui.banner.listener.MenuCallback
import app.ui.banner.render.BannerRenderer

data class AdSlotKey(
    val key: String,
    val value: BannerRenderer?,
    val fallback: BannerRenderer?,
) {
    var cachedAd: MenuCallback? = null
}
