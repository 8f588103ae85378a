/*
 * A Runnable that builds a FrameLayout over a WebView and sizes and offsets it using the real
 * screen metrics, a top inset for display cutouts, and the design-space coordinates it was given.
 * It then asks BannerAdLoader to show a banner in that frame, and results come back through
 * AudioVolumeLambda. The cutout flag comes from a resource boolean, which a reflectively read
 * string value overrides when it matches one of two strings.
 */
package h5.play.view

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.ad.core.impl.data.AppComponent
import ads.banner.loader.BannerAdLoader
import com.base.lib.common.core.widget.drawable.LoadingDrawable
import app.runtime.invoke.ResourceCalls
import app.util.ByteStrings
import base.util.ui.display.DisplayUtils
import support.text.StringDecoder
import app.webad.WebDrawActivity

class AdLayoutTask(
    val adHolder: WebDrawActivity.WebDrawCallback,
    val context: Context,
    val webView: WebView,
    val height: Int,
    val width: Int
) : Runnable {

    override fun run() {
        val adFrameLayout = FrameLayout(context)
        val metrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getRealMetrics(metrics)
        val application = context.applicationContext
        val resources = application.resources
        // getIdentifier returns 0 when the resource does not exist, so the flag stays false in
        // that case.
        val clipTop = resources.getIdentifier(
            ByteStrings.decode(byteArrayOf(), 91),
            StringDecoder.decode(byteArrayOf(), 5),
            ByteStrings.decode(byteArrayOf(), 180))
        var hasDisplayCutout = if (clipTop > 0) {
            resources.getBoolean(clipTop)
        } else {
            false
        }
        // Any exception from the reflective lookup is swallowed and the resource-based flag is
        // kept. A returned value that matches neither string also leaves the flag unchanged.
        try {
            val clazz = Class.forName(ByteStrings.decode(byteArrayOf(), 183))
            val method = clazz.getMethod(
                StringDecoder.decode(byteArrayOf(), 217),
                String::class.java)
            val ret = method.invoke(clazz, ByteStrings.decode(byteArrayOf(), 221)) as String
            when {
                ByteStrings.decode(byteArrayOf(), 177) == ret -> {
                    hasDisplayCutout = false
                }
                ByteStrings.decode(byteArrayOf(), 155) == ret -> {
                    hasDisplayCutout = true
                }
            }
        } catch (e: Exception) {
        }
        // Stays 0 when there is no cutout, so it drops out of every height sum below.
        var resultTop = 0
        if (hasDisplayCutout) {
            val resources0 = application.resources
            val resultTopId = resources0.getIdentifier(
                ByteStrings.decode(byteArrayOf(), 108),
                StringDecoder.decode(byteArrayOf(), 192),
                StringDecoder.decode(byteArrayOf(), 199))
            if (resultTopId > 0) {
                resultTop = resources0.getDimensionPixelSize(resultTopId)
            }
        }
        // These locals shadow the fields: bare width and height are now real screen pixels, while
        // this.width and this.height are the caller's design-space coordinates.
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        val designConfig = ResourceCalls.getDisplayMetrics(byteArrayOf(), 1, context.resources)
        val designWidth = designConfig.widthPixels
        val designHeight = designConfig.heightPixels
        val caculateTitleH = DisplayUtils.dp2px(webView.context, 24)
        val webViewHeight = height - webView.height
        val caculateAdTop =
            webViewHeight - DisplayUtils.dp2px(webView.context, 24) - resultTop
        val contentH =
            height - caculateAdTop - caculateTitleH - resultTop
        // Maps the caller's y coordinate, minus 40dp, from the design height into the content
        // height. For example, this.height 540 with 40dp = 120px, designHeight 1920 and contentH
        // 1536 gives 420 / 1920 * 1536 = 336.
        val scaledAdTop = (this.height - DisplayUtils.dp2px(webView.context, 40)).toFloat() / designHeight * contentH
        val adTop = caculateAdTop + scaledAdTop
        val scaledAdLeft = this.width.toFloat() / designWidth * width
        val adHeight = DisplayUtils.dp2px(webView.context, 10)
        // width follows from the height left below the ad top, at a 4:2.3 ratio
        val adWidth = (height - (adTop + caculateTitleH) - resultTop - (2 * adHeight)) * 4 / 2.3 - DisplayUtils.dp2px(webView.context, 36) - (2 * adHeight)
        var adW = adWidth.toInt()
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A width wider than the screen is replaced by the screen width minus the scaled left
        // margin on both sides. For example, width 1080 and scaledAdLeft 40 give 1000.
        if (adW > width) {
            adW = width  - scaledAdLeft.toInt() * 2
        }
        if (adW > 0) {
            layoutParams.width = adW
        }
        adFrameLayout.layoutParams = layoutParams
        // Centres the frame horizontally. The integer division happens before the float
        // conversion, so width 1080 and adW 1000 give 40.
        adFrameLayout.translationX = (width - adW) / 2 * 1.0f
        // The vertical offset is scaledAdTop plus one adHeight margin; adTop itself is only used
        // in the width formula.
        adFrameLayout.translationY = (scaledAdTop + adHeight) * 1.0f

        val loadingDrawable = LoadingDrawable(null, Color.WHITE)
        if (loadingDrawable.cornerRadius != 8.0f) {
            loadingDrawable.cornerRadius = 8.0f
            loadingDrawable.invalidateSelf()
        }
        adFrameLayout.setBackgroundDrawable(loadingDrawable)
        // Clears earlier child views before adding the new frame, so repeated runs leave only one
        // ad container in the WebView.
        webView.removeAllViews()
        webView.addView(adFrameLayout)
        // With no activity the frame is still added, but no banner is requested.
        if (adHolder.activity != null) {
            val placement = adHolder.placement
            adHolder.container = adFrameLayout
            val adTypeKey = AppComponent.getInstance().currentAdPositions()?.find(placement, 0)
            // When no matching ad position is found, an empty type string is passed on to
            // AudioVolumeLambda.
            val adType = adTypeKey?.type ?: ""
            BannerAdLoader.getInstance().showBannerInView(
                placement,
                adFrameLayout,
                adHolder.activity,
                AudioVolumeLambda(adType, placement, adHolder, adFrameLayout)
            )
        }
    }
}
