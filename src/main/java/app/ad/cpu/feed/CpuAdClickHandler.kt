/*
 * Handles binding of feed cards to their views. Cards whose data is a CpuAdItem are bound and
 * given click handling directly. All other cards go to the optional delegate.
 */
package app.ad.cpu.feed

import android.view.View
import ad.ui.cache.AdCardBase
import ad.ui.cache.ItemViewCallback
import ad.ui.cache.NewsArticle
import app.debug.EventDispatcher

class CpuAdClickHandler(private val delegate: ItemViewCallback?) :
    ItemViewCallback {
    override fun onItemBound(card: AdCardBase, view: View) {
        // Only cards with this exact title trigger the debug broadcast. The card body is sent as a
        // single-entry map, and binding then carries on as usual.
        if (card.title == o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 99)) {
            val debugInfo = mutableMapOf<String, String>()
            debugInfo[oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 149)] = card.body.toString()
            EventDispatcher.broadcast(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 195), debugInfo)
        }

        // Both card types expose their payload as data. Any other card gives null here and so
        // falls through to the delegate.
        val feedItem = if (card is NewsArticle) {
            card.data
        } else if (card is CpuFeedItem) {
            card.data
        } else {
            null
        }

        // CPU ad items report the click to the ad SDK themselves; everything else goes to the delegate
        if (feedItem is CpuAdItem) {
            feedItem.viewBinder?.accept(view)
            feedItem.cpuData?.handleClick(view)
        } else {
            delegate?.onItemBound(card, view)
        }
    }
}
