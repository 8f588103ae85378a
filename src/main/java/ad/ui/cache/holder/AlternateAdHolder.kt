/*
 * Inflates the large-picture ad template and hands BaseBannerRenderer its title, image and
 * container views. inflateContent must run before any getter, since each getter searches root, the
 * lateinit view it sets.
 */
package ad.ui.cache.holder

import ad.ui.cache.LayoutIds
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.nativead.model.NativeAdInfo
import app.ui.banner.render.BaseBannerRenderer
import cn.dsiandroidro.tedctsvoltage.R

/** The news list's other native-ad template: a large picture under the title (layout nf__ad_tmpl_media_p). */
class AlternateAdHolder : BaseBannerRenderer() {
    lateinit var root: View

    override fun getTitleView(): TextView = root.findViewById(R.id.title_view)

    override fun getImageView(): ImageView = root.findViewById(R.id.image_view)

    override fun getContainerView(): ViewGroup = root.findViewById(R.id.container_view)

    override fun inflateContent(context: Context, parent: ViewGroup, info: NativeAdInfo): View {
        // Each call replaces root, so the getters read the latest inflated view; the parent only
        // supplies layout params.
        root = LayoutInflater.from(context).inflate(LayoutIds.nf__ad_tmpl_media_p, parent, false)
        return root
    }
}
