package adkit.render.defaults

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.nativead.model.NativeAdInfo
import app.ui.banner.render.BannerRenderer

/** The renderer used when none is given: the ad's own view, as the SDK made it. */
open class AdEmptyExtras : BannerRenderer {
    override fun createView(context: Context, parent: ViewGroup, ad: NativeAdInfo): View {
        (ad.adView.parent as? ViewGroup)?.removeView(ad.adView)
        return ad.adView
    }
}
