package ui.decor.padding

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.nativead.model.NativeAdInfo
import app.ui.banner.render.BannerRenderer

/** The news list's fallback ad renderer (no code in the tree): the ad's own view, inset by [padding]. */
class PaddedBannerRenderer(private val padding: Rect) : BannerRenderer {
    override fun createView(context: Context, parent: ViewGroup, ad: NativeAdInfo): View {
        val frame = FrameLayout(context)
        frame.setPadding(padding.left, padding.top, padding.right, padding.bottom)
        (ad.adView.parent as? ViewGroup)?.removeView(ad.adView)
        frame.addView(ad.adView)
        return frame
    }
}
