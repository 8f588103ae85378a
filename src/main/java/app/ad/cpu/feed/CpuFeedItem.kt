/*
 * Wraps a CpuAdItem as an AdCardBase, so the feed UI can show it and report impressions.
 */
package app.ad.cpu.feed

import android.view.View
import ad.ui.cache.AdCardBase
import ad.ui.cache.ClickHandler
import ad.ui.cache.ImageLoadAction
import app.core.log.Log2

class CpuFeedItem(id: String, val data: CpuAdItem) : AdCardBase(id) {
    override val subtitle: String
        get() = data.clickUrl ?: ""
    override val header: CharSequence?
        get() = data.author
    override val footer: String
        get() = ""
    override val badge: String
        get() = data.label
    override val body: CharSequence?
        get() = data.title
    override val caption: CharSequence?
        get() = data.updateTime
    /**
     * Built once when the card is created: one ImageLoadAction per image URL, or an empty list
     * when imageUrl is null.
     */
    override val actions: List<ClickHandler> =
        data.imageUrl?.map {
            ImageLoadAction(it)
        } ?: emptyList()

    /**
     * Impression reporting needs a View, so any other extra, or null, does nothing.
     */
    override fun onSelected(extra: Any?) {
        (extra as? View)?.let {
            data.cpuData?.onImpression(it)
            Log2.Logger.withTag(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 181))
                .log(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 33))
        }
    }
}
