/*
 * Three per-placement calls: a load that reports through a callback and may return a MenuCallback
 * or null, a load attempt answering with a Boolean, and an ad count.
 */
package ads.banner.loader

import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest
import app.db.functional.Consumer2
import app.ui.banner.listener.MenuCallback
import app.ui.banner.listener.PopupHost

/** What [BannerAdLoader] hands its requests to (AdSessionLoader, set by AdInitializer). */
interface AdLoaderDelegate {
    fun loadAd(request: AdRequest, host: PopupHost, callback: Consumer2<in AdResult<AdRequest>>): MenuCallback?

    fun tryLoadAd(placementId: String, callback: Consumer2<in AdResult<AdRequest>>): Boolean

    fun countAds(placementId: String): Int
}
