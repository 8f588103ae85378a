package app.ads.router

import android.content.Context
import app.ad.slot.model.AdRequest
import app.download.util.Logger
import app.ui.popup.model.LifecycleCallback
import app.ui.popup.model.MediaItem

/**
 * A news page's ad callback that logs the ad events it is told of (the ad request's placement, the item's title);
 * the analytics they would go to is not in this build.
 */
class AdEventHandler : LifecycleCallback {
    override fun unregisterListener(c: Context, l: AdRequest) = Logger.d(l.placementId)
    override fun bindItem(c: Context, i: MediaItem) = Logger.d(i.title)
    override fun unbindItem(c: Context, i: MediaItem) = Logger.d(i.title)
    override fun registerListener(c: Context, l: AdRequest) = Logger.d(l.placementId)
    override fun setListener(c: Context, l: AdRequest) = Logger.d(l.placementId)
    override fun setActive(d: Boolean) = Logger.d(d)
    override fun onDestroy() {}
    override fun onResume() {}
    override fun onCreate() {}
    override fun refresh() {}
}
