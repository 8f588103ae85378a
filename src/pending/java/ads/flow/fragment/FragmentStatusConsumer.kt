package ads.flow.fragment

import app.ad.nativead.model.AdResult
import app.ad.ui.AppColors
import app.ad.ui.cache.AdViewCache
import app.db.functional.Consumer2
import app.link.router.AppContainer
import support.text.StringDecoder

class FragmentStatusConsumer(
    val source: AdUnitFragment
) : Consumer2<Any?> {

    override fun accept(value: Any?) {
        val adResult = value as AdResult
        AppContainer.ConsoleStore.instance().log(StringDecoder.decode(byteArrayOf(), 232) + adResult)

        val secondaryListener = source.secondaryStatusListener
        val action = adResult.status
        secondaryListener.accept(action)
        if (adResult.status.ordinal == 3) {
            val cache = source.getViewCache()
            val viewCache: AdViewCache = cache as AdViewCache

            val paddingLayout = viewCache.paddingLayout

            paddingLayout.setBackgroundResource(AppColors.OpenColorWhite)
        }
    }
}
