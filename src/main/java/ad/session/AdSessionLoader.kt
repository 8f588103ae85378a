/*
 * Resolves a placement id against the current ad position list, then does one of three things:
 * starts a display session, counts ready ads, or queues a background load. Each entry point first
 * reads the position list from AppComponent. If that list is null or the placement is not found,
 * the failure is logged. The two loading paths also report that failure to the callback as an
 * ERROR result.
 */
package ad.session

import app.db.functional.Consumer2
import ad.load.manager.AdLoadManager
import ad.load.manager.AdLoadSession
import ad.loader.core.AdLoaderManager
import app.ad.core.impl.data.AppComponent
import ads.banner.loader.AdLoaderDelegate
import ads.banner.loader.BannerPlacement
import app.ui.banner.listener.MenuCallback
import app.ui.banner.listener.PopupHost
import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest
import app.image.log.BaseLogger
import support.text.StringDecoder
import app.strings.chained.codec.StringChain
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import codec.text.TextDecoder

class AdSessionLoader : AdLoaderDelegate {

    // 打开广告
   override fun loadAd(
        adRequest: AdRequest,
        popupHost: PopupHost,
        callback: Consumer2<in AdResult<AdRequest>>
    ): MenuCallback? {
        val config = AppComponent.getInstance()
        val adTypeList = config.currentAdPositions()
        if (adTypeList == null) {
            BaseLogger.logError(
                BannerPlacement,
                TextDecoder.decode(byteArrayOf(), 234),
                TextDecoder.decode(byteArrayOf(), 161)
            )
            callback.accept(
                AdResult(
                    adRequest,
                    AdStatus.ERROR,
                    TextDecoder.decode(byteArrayOf(), 143)
                )
            )
            return null
        }
        // All three methods use the same find(placementId, 0) lookup, so they agree on which
        // placements exist; null means the id is unknown.
        val ad = adTypeList.find(adRequest.placementId, 0)
        if (ad != null) {
            // A non-positive expireTime counts as unset and is filled from the per-type timeouts
            // table; a caller's positive value is kept. For example, expireTime 0 with no table
            // entry for ad.type gives 5000.
            if (adRequest.expireTime <= 0L) {
                val config = AppComponent.getInstance()
                adRequest.expireTime = config.timeouts[ad.type] ?: 5000L
            }
            
            // The session itself is returned as the MenuCallback handle. The callback is handed to
            // the session and is not called here on success.
            val session = AdSession(adRequest, ad, callback)
            session.start(popupHost, adRequest.fallbackConfig, adRequest.config)
            return session
        }

        // Unknown placement: both the logged message and the ERROR text have the placement id
        // appended.
        BaseLogger.logError(BannerPlacement,
            TextDecoder.decode(byteArrayOf(), 50),
            StringChain.buildWith(
                byteArrayOf(), 254,
                StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 138))
                    .append(adRequest.placementId)
            )
        )
        callback.accept(
            AdResult(
                adRequest,
                AdStatus.ERROR,
                StringChain.completeWith(
                    byteArrayOf(), 9,
                    StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 80))
                        .append(adRequest.placementId)
                )
            )
        )
        return null
    }

    /**
     * Returns 0 both when no position list exists and when the placement is unknown, so a 0 alone
     * does not tell an error from an empty pool.
     */
    override fun countAds(placementId: String): Int {
        val adTypeList = AppComponent.getInstance().currentAdPositions()
            ?: run {
                BaseLogger.logError(
                    BannerPlacement,
                    StringDecoder.decode(byteArrayOf(), 168),
                    StringDecoder.decode(byteArrayOf(), 53)
                )
                return 0;
            }
        val ad = adTypeList.find(placementId, 0)
            ?: run {
                BaseLogger.logError(
                    BannerPlacement,
                    TextDecoder.decode(byteArrayOf(), 237),
                    StringDecoder.decode(byteArrayOf(), 50)
                )
                return 0
            }
        // The count comes from AdLoadManager's record of ready ads for this entry, not from the
        // position list.
        return AdLoadManager.instance.countReady(ad)
    }

    /**
     * Builds a fresh AdRequest from the id alone, so, unlike loadAd, no expireTime is filled in.
     * Returns true once the session is queued; the load result reaches the callback later.
     */
    override fun tryLoadAd(placementId: String, callback: Consumer2<in AdResult<AdRequest>>): Boolean {
        val adRequest = AdRequest(placementId)
        val adTypeList = AppComponent.getInstance().currentAdPositions()
        if (adTypeList == null) {
            BaseLogger.logError(
                BannerPlacement,
                StringDecoder.decode(byteArrayOf(), 224),
                StringDecoder.decode(byteArrayOf(), 239)
            )
            callback.accept(
                AdResult(
                    adRequest,
                    AdStatus.ERROR,
                    StringDecoder.decode(byteArrayOf(), 137)
                )
            )
            return false
        }
        val ad = adTypeList.find(placementId, 0) ?: run {
            val title = TextDecoder.decode(byteArrayOf(), 100)
            val builder = StringBuilder()
            StringChain.appendWith(byteArrayOf(), 75, builder, placementId)
            BaseLogger.logError(BannerPlacement, title, StringChain.completeWith(byteArrayOf(), 238, builder))
            val builder1 = StringBuilder()
            StringChain.appendThen(byteArrayOf(), 197, builder1, placementId)
            callback.accept(
                AdResult(
                    adRequest,
                    AdStatus.ERROR,
                    StringChain.buildWith(byteArrayOf(), 223, builder1)
                )
            )
            return false
        }
        val session = AdLoadSession(adRequest, ad, callback)
        // The timer is armed before the session is handed to AdLoaderManager, so it is already
        // running when the manager first gets the session.
        session.startTimer(60000L)
        AdLoaderManager.getInstance().enqueue(session)
        return true
    }
}
