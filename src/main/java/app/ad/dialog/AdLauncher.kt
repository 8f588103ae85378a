package app.ad.dialog

import android.content.Context
import ads.banner.loader.BannerAdLoader
import app.db.functional.Consumer2
import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest as SlotAdRequest
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Opens a full-screen ad in [AdActivity]. Unless [preload] is set, the ad is shown only when one is ready: otherwise a
 * load is started for the next time and the callback gets [AdStatus.ERROR] at once (as AdDialogFragment does).
 */
class AdLauncher {
    fun openAdWithActivity(
        context: Context,
        request: AdActivity.AdRequest,
        preload: Boolean,
        callback: Consumer2<in AdStatus>?
    ) = openAdForResult(context, request, preload, callback?.let { cb -> Consumer2 { cb.accept(it.status) } })

    /** The same, with the whole AdResult for the callback (the scene popup's callbacks, app.dispatch, read it). */
    fun openAdForResult(
        context: Context,
        request: AdActivity.AdRequest,
        preload: Boolean,
        callback: Consumer2<in AdResult<SlotAdRequest>>?
    ) {
        val loader = BannerAdLoader.instance
        if (!preload && !loader.hasBanner(request.placementId)) {
            loader.isAvailable(request.placementId)
            callback?.accept(AdResult(SlotAdRequest(request.placementId), AdStatus.ERROR, request.placementId))
            return
        }
        AdActivity.startActivity(context, request, callback?.let { cb -> Consumer2 { cb.accept(it) } })
    }

    fun openAd(context: Context, placementId: String, preload: Boolean, callback: Consumer2<in AdStatus>?) =
        openAdWithActivity(context, AdActivity.AdRequest(placementId), preload, callback)

    fun openAdWithDefaults(context: Context, placementId: String, callback: Consumer2<in AdStatus>?) =
        openAd(context, placementId, false, callback)

    fun isAdAllowed(placementId: String): Boolean = BannerAdLoader.instance.hasBanner(placementId)

    companion object {
        @JvmStatic
        val instance: AdLauncher by lazy { AdLauncher() }

        @JvmStatic
        fun launch(context: Context, request: AdActivity.AdRequest, preload: Boolean, callback: Consumer2<in AdStatus>?) =
            instance.openAdWithActivity(context, request, preload, callback)

        /** The scene popup's form (PopupScenesFragment). */
        @JvmStatic
        fun launchForResult(context: Context, request: AdActivity.AdRequest, preload: Boolean, callback: Consumer2<in AdResult<SlotAdRequest>>) =
            instance.openAdForResult(context, request, preload, callback)

        @JvmStatic
        fun show(context: Context, request: AdActivity.AdRequest, preload: Boolean, callback: Consumer2<in AdStatus>?) =
            instance.openAdWithActivity(context, request, preload, callback)
    }
}
