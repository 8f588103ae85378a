package app.ui.banner.render

import android.view.View
import app.ad.nativead.model.NativeAdInfo

/** The action view's click: handed to the ad's own click listener. */
class AdClickListener(private val ad: NativeAdInfo) : View.OnClickListener {
    override fun onClick(v: View) {
        ad.clickListener?.onClick(v)
    }
}
