/*
 * Forwards banner ad requests to a delegate read from the inherited value, so every entry point
 * builds an AdRequest and ends in loadAd, tryLoadAd or countAds. When no delegate is set, those
 * three answer at once: the callback gets an ERROR result and the caller gets null, false or 0.
 * Each of the three logs through BannerPlacement before checking the delegate. A single shared
 * instance is created lazily by the companion object.
 */
package ads.banner.loader

import android.app.Activity
import android.view.ViewGroup
import app.db.functional.Consumer2
import app.net.api.ValueHolder
import app.ad.container.group.ActivityContainer
import app.ad.container.group.ViewGroupContainer
import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest
import app.ui.banner.render.BannerRenderer
import app.ui.banner.listener.MenuCallback
import app.ui.banner.listener.PopupHost
import codec.text.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder
import ads.host.AdHost

/**
 * Singleton that forwards ad requests to the configured [AdLoaderDelegate].
 */
class BannerAdLoader : ValueHolder<AdLoaderDelegate>(), AdLoaderDelegate {
    /**
     * Sets loadCount (default 320) and timeout (default 0) on the request before handing it to
     * loadAd, so the delegate sees both values.
     */
    fun requestBanner(
        placementId: String,
        host: PopupHost,
        router: AdHost? = null,
        renderer: BannerRenderer? = null,
        loadCount: Int = 320,
        timeout: Int = 0,
        callback: Consumer2<in AdResult<AdRequest>>
    ): MenuCallback? {
        val request = AdRequest(placementId, router, renderer)
        request.loadCount = loadCount
        request.timeout = timeout
        return loadAd(request, host, callback)
    }

    /** Loads an ad into [container] through [bannerView]; [consumer] gets each status. */
    fun load(
        placementId: String,
        container: PopupHost,
        lifecycleOwner: AdHost? = null,
        bannerView: BannerRenderer? = null,
        consumer: Consumer2<in AdResult<AdRequest>> = Consumer2 {}
    ): MenuCallback? = loadAd(AdRequest(placementId, lifecycleOwner, bannerView), container, consumer)

    /**
     * Same as load with the same arguments, so nothing differs between showing and loading here.
     */
    fun show(
        placementId: String,
        container: PopupHost,
        lifecycleOwner: AdHost? = null,
        bannerView: BannerRenderer? = null,
        consumer: Consumer2<in AdResult<AdRequest>> = Consumer2 {}
    ): MenuCallback? = load(placementId, container, lifecycleOwner, bannerView, consumer)

    /**
     * With no delegate, countAds returns 0, so this is false.
     */
    fun hasBanner(placementId: String): Boolean {
        return countAds(placementId) > 0
    }

    /** The news list's names: the cached ads of a placement, and a load ahead. */
    fun getCacheCount(placementId: String): Int = countAds(placementId)

    /**
     * Only calls isAvailable, so it returns the same Boolean.
     */
    fun preload(placementId: String): Boolean = isAvailable(placementId)

    fun isAvailable(placementId: String): Boolean {
        // AdImpressionTracker.INSTANCE takes the place of a caller callback, so the caller learns
        // the outcome only from the returned Boolean.
        return tryLoadAd(placementId, AdImpressionTracker.INSTANCE)
    }

    override fun loadAd(request: AdRequest, host: PopupHost, callback: Consumer2<in AdResult<AdRequest>>): MenuCallback? {
        BannerPlacement.logInfo(
            StringDecoder.decode(byteArrayOf(), 129),
            StringDecoder.decode(byteArrayOf(), 76) + request
        )
        // Reading value once into a local means the null check and the call use the same delegate
        // even if value is reassigned in between.
        val delegate = value
        return if (delegate == null) {
            // No delegate configured: report the failure right away
            callback.accept(AdResult(request, AdStatus.ERROR, TextDecoder.decode(byteArrayOf(), 70)))
            null
        } else {
            // The callback is wrapped in EventDispatcher before the delegate gets it, and the
            // delegate's MenuCallback is returned as is.
            delegate.loadAd(request, host, EventDispatcher(callback))
        }
    }

    override fun tryLoadAd(placementId: String, callback: Consumer2<in AdResult<AdRequest>>): Boolean {
        BannerPlacement.logInfo(
            TextDecoder.decode(byteArrayOf(), 244),
            TextDecoder.decode(byteArrayOf(), 50) + placementId
        )
        val delegate = value
        return if (delegate == null) {
            // The error result carries a request built from the placement id alone, because no
            // other request data exists on this path.
            callback.accept(AdResult(AdRequest(placementId), AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 92)))
            false
        } else {
            delegate.tryLoadAd(placementId, callback)
        }
    }

    override fun countAds(placementId: String): Int {
        BannerPlacement.logInfo(
            TextDecoder.decode(byteArrayOf(), 108),
            TextDecoder.decode(byteArrayOf(), 180) + placementId
        )
        // Falls back to 0 when no delegate is set, which makes hasBanner false.
        return value?.countAds(placementId) ?: 0
    }

    /**
     * Loads the ad into an activity or a view group container.
     */
    fun showBannerInActivity(
        placementId: String, activity: Activity, router: AdHost, callback: Consumer2<in AdResult<AdRequest>>
    ): MenuCallback? {
        val request = AdRequest(placementId, router)
        // ActivityContainer is passed as the PopupHost, so the same loadAd path serves activities
        // and view groups.
        return loadAd(request, ActivityContainer(activity), callback)
    }

    fun showBannerInView(
        placementId: String, group: ViewGroup, router: AdHost, callback: Consumer2<in AdResult<AdRequest>>
    ): MenuCallback? {
        val request = AdRequest(placementId, router)
        return this.loadAd(request, ViewGroupContainer(group), callback)
    }

    /**
     * [block] configures the request before it is loaded.
     */
    fun loadBanner(
        placementId: String,
        host: PopupHost,
        router: AdHost,
        block: Consumer2<in AdRequest>,
        callback: Consumer2<in AdResult<AdRequest>>
    ): MenuCallback? {
        val request = AdRequest(placementId, router)
        // The block runs before loadAd, so anything it sets on the request is what the delegate
        // receives.
        block.accept(request)
        return this.loadAd(request, host, callback)
    }

    companion object {
        /**
         * The default Kotlin lazy is synchronized, so one instance is built on first access even
         * across threads.
         */
        private val lazyInstance: Lazy<BannerAdLoader> = lazy { BannerAdLoader() }

        init {
            StringDecoder.decode(byteArrayOf(), 192)
        }

        @JvmStatic
        val instance: BannerAdLoader
            /**
             * The instance property and getInstance both return this same lazily created object.
             */
            @JvmName("instance") get() = lazyInstance.value

        @JvmStatic
        fun getInstance(): BannerAdLoader {
            return lazyInstance.value
        }
    }
}
