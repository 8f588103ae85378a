package ads.banner.loader

import app.ad.slot.model.AdTypeKey
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Function
import java.util.function.Supplier

/** Filters that block an ad slot's load: a filter answers true for a slot that must not load now. */
class AdFilterRegistry {
    @JvmField
    val filters: MutableList<Function<AdTypeKey, Boolean>> = CopyOnWriteArrayList()

    fun register(filter: Function<AdTypeKey, Boolean>) = filters.add(filter)

    companion object {
        private val lazyInstance by lazy { AdFilterRegistry() }

        @JvmStatic
        fun getInstance(): AdFilterRegistry = lazyInstance

        /** The registry as app.init2's start-up callback reaches it. */
        @JvmField
        val holder: Supplier<AdFilterRegistry> = Supplier { lazyInstance }
    }
}
