/*
 * Shows a full-screen activity that loads a banner ad for a request handed over through static
 * soft references, and reports a result to a stored callback when it is destroyed. startActivity
 * must run first: it stores the request, and optionally the callback, in the companion and then
 * launches the activity. initArguments reads the request back and hands its placement id, the ad
 * container and handlers wrapping the request to BannerAdLoader. onDestroy notifies the callback
 * and clears both references.
 */
package com.vellafen.api.biz.ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.sdk.api.R
import ads.banner.loader.AdLinkHandler
import ads.banner.loader.AdStateHandler
import ads.banner.loader.BannerAdLoader
import app.ad.container.group.ViewGroupContainer
import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest as SlotAdRequest
import app.ui.base2.DefaultApiViewModel
import app.ui.base.binding.BaseBindingActivity
import ads.banner.loader.BannerPlacement
import app.sdk.api.databinding.ApiActivityAdBinding
import app.db.functional.Consumer2
import app.common.format.builder.StringBuilders
import codec.text.TextDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.lang.ref.SoftReference
import support.text.StringDecoder

class AdActivity : BaseBindingActivity<ApiActivityAdBinding, DefaultApiViewModel>() {
    /**
     * Identity rests on placementId alone: equals and hashCode ignore the flags, so two requests
     * for the same placement compare equal even if only one has loaded.
     */
    class AdRequest(val placementId: String) {
        /**
         * Only read in initView, so changing it after the view is set up neither hides nor
         * restores the overlay.
         */
        @JvmField var ready: Boolean = true
        /**
         * Picks which message onDestroy sends; the status sent is the same either way.
         */
        @JvmField var loaded: Boolean = false
        @JvmField var payload: String? = null
        @JvmField var subtitle: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdRequest) return false

            if (placementId != other.placementId) return false

            return true
        }

        override fun hashCode(): Int {
            return placementId.hashCode()
        }

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), 180) + placementId + ')'
        }

    }
    /**
     * False until the first onResume; any later resume finishes the activity.
     */
    private var resumed = false

    override fun createViewModel(): DefaultApiViewModel {
        return ViewModelProvider(this)[DefaultApiViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.api_activity_ad
    }

    override fun initView() {
        // Sticky immersive mode hides status and navigation bars, and the layout flags lay content
        // out as if those bars were absent, so the ad fills the screen.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        // From API 28 the window also extends into the display cutout on short edges; the
        // attributes must be assigned back for the change to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }

        // Both the framework and support action bars are hidden; either may be absent.
        actionBar?.hide()
        supportActionBar?.hide()

        // The overlay is only kept while the request is ready
        val request = requestRef?.get()
        if (request != null && !request.ready) {
            this.binding.overlayView.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val request: AdRequest? = requestRef?.get()
        val callback = callbackRef?.get()
        // Every destroy with both references still set reports AdStatus.ERROR; request.loaded only
        // selects the message.
        if (request != null && callback != null) {
            callback.accept(
                AdResult(
                    SlotAdRequest(request.placementId),
                    AdStatus.ERROR, if (request.loaded) {
                        StringDecoder.decode(byteArrayOf(), 210)
                    } else {
                        StringDecoder.decode(byteArrayOf(), 146)
                    }
                )
            )
        }
        // With both references cleared, an instance started without startActivity finds no request
        // and finishes in initArguments.
        requestRef = null
        callbackRef = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent reloads the banner from the stored request; the intent's own extras are not
        // read.
        initArguments(null)
    }

    override fun onResume() {
        super.onResume()
        if (resumed) {
            finish()
        }
        resumed = true
    }

    override fun initObserver() {
    }

    override fun initArguments(arguments: Bundle?) {
        val request = requestRef?.get()
        val positionKey = request?.placementId
        // A request cleared by the garbage collector, or an empty placement id, is logged and the
        // activity closes without loading.
        if (request == null || positionKey.isNullOrEmpty()) {
            BannerPlacement.logError(
                StringDecoder.decode(byteArrayOf(), 180),
                StringBuilders.appendDecodedToString(
                    byteArrayOf(), 121,
                    StringBuilder()
                        .append(TextDecoder.decode(byteArrayOf(), 197)).append(request)
                        .append(TextDecoder.decode(byteArrayOf(), 159)).append(positionKey)
                )
            )
            finish()
            return
        }

        // The same request object goes to both handlers, with this activity as their host.
        BannerAdLoader.getInstance()
            .loadBanner(
                positionKey,
                ViewGroupContainer(binding.adContainer),
                this@AdActivity,
                AdLinkHandler(request),
                AdStateHandler(
                    this@AdActivity,
                    request
                )
            )

    }

    companion object {
        /**
         * A soft reference may be cleared under memory pressure, which then leads initArguments to
         * finish.
         */
        private var requestRef: SoftReference<AdRequest>? = null
        @JvmField
        var callbackRef: SoftReference<Consumer2<AdResult<SlotAdRequest>>>? = null

        init {
            StringDecoder.decode(byteArrayOf(), 148)
        }

        fun startActivity(
            context: Context, request: AdRequest,
            callback: Consumer2<AdResult<SlotAdRequest>>?
        ) {
            requestRef = SoftReference(request)
            // A previous callback is kept when none is given
            if (null != callback) {
                callbackRef = SoftReference(callback)
            }
            val intent = Intent(context, AdActivity::class.java)
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
