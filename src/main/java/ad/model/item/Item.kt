package ad.model.item

import ad.ui.cache.AdCardBase
import ad.ui.cache.ClickHandler
import ads.banner.loader.BannerAdLoader
import android.view.ViewGroup
import app.ad.container.group.ContainerFactory
import app.ui.banner.render.BannerRenderer

/** An ad row of the news list: the ad placement, and the renderer that lays the ad out in the row when it is bound. */
class Item(val placementId: String, val renderer: BannerRenderer) : AdCardBase(placementId) {
    override val header: CharSequence? get() = null
    override val body: CharSequence? get() = null
    override val caption: CharSequence? get() = null
    override val actions: List<ClickHandler> get() = emptyList()

    override fun onSelected(context: Any?) {
        (context as? ViewGroup)?.let { BannerAdLoader.instance.load(placementId, ContainerFactory.wrap(it), null, renderer) }
    }
}
