package app.ui.banner.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.nativead.model.NativeAdInfo

interface BannerRenderer {
    fun createView(context: Context, parent: ViewGroup, ad: NativeAdInfo): View
}
