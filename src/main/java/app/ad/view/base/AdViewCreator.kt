/*
 * Builds a native ad view: subclasses supply the ad parameters and a ready check, and createAdView
 * wraps the rendered content in an AdContainerLayout sized from those parameters. The context and
 * fragment host come from the AdViewHost, and the layout type picks the renderer.
 */
package app.ad.view.base

import android.content.Context
import android.view.View
import app.ad.nativead.model.NativeAdInfo
import app.ui.banner.render.BannerRenderer
import ad.session.nativead.AdViewHost
import ad.session.status.AdEventLogger
import com.vellafen.apiimpl.ad.widget.AdContainerLayout
import java.lang.ref.SoftReference
import ads.host.AdHost
import adkit.render.defaults.AdDefaultRouter
import adkit.render.defaults.AdEmptyExtras

abstract class AdViewCreator {
    @JvmField
    var cachedView: SoftReference<View>? = null
    abstract fun getType(): String

    abstract fun createParams(
        context: Context, adMobId: String, fragmentHost: AdHost?, logger: AdEventLogger
    ): NativeAdInfo

    @Throws(Exception::class)
    fun createAdView(
        adMobId: String,
        viewHost: AdViewHost,
        layoutAdExtras: BannerRenderer?,
        fallbackExtras: BannerRenderer?,
        logger: AdEventLogger
    ): View {

        // Without a context nothing can be inflated, so creation stops with an exception before
        // createParams is called.
        val context = viewHost.context ?: throw Exception(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 31))


        val params = createParams(context, adMobId, viewHost.fragmentHost, logger)

        // Layout type 4 uses the fallback renderer, or AdDefaultRouter when none is given; every
        // other type uses the layout renderer, or AdEmptyExtras.
        val adExtras = when (params.layoutType) {
            4 -> fallbackExtras ?: AdDefaultRouter()
            else -> layoutAdExtras ?: AdEmptyExtras()
        }


        // Calls isReady() once the container has been laid out
        val outerContainer = AdContainerLayout(context).apply {
            if (isLaidOut && !isLayoutRequested) {
                this@AdViewCreator.isReady()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first means isReady runs on the first layout
                        // change only, not on later relayouts.
                        view.removeOnLayoutChangeListener(this)
                        this@AdViewCreator.isReady()
                    }
                })
            }
        }

        val contentView: View = adExtras.createView(context, outerContainer, params)


        // The content's padding moves to the outer container and is then cleared on the content,
        // so the inset applies once; content padded 8 on each side ends with the container padded
        // 8 and the content 0.
        val start = contentView.paddingStart
        val top = contentView.paddingTop
        val end = contentView.paddingEnd
        val bottom = contentView.paddingBottom

        outerContainer.setPadding(start, top, end, bottom)

        contentView.setPadding(0, 0, 0, 0)


        outerContainer.apply {
            contentWidth = params.contentWidth
            contentHeight = params.contentHeight
            layoutType = params.layoutType
            scale = 1f
            addView(contentView)
        }

        return outerContainer
    }

    abstract fun isReady(): Boolean
}
