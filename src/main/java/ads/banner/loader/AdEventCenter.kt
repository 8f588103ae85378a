package ads.banner.loader

import app.db.functional.Consumer2
import java.util.concurrent.CopyOnWriteArrayList

/** Listeners that get every ad result that [BannerAdLoader] hands back (see [EventDispatcher]). */
class AdEventCenter {
    @JvmField
    val listeners: MutableList<Consumer2<*>> = CopyOnWriteArrayList()

    companion object {
        private val lazyInstance by lazy { AdEventCenter() }

        fun getInstance(): AdEventCenter = lazyInstance
    }
}
