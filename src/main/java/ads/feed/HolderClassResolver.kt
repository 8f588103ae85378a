/*
 * Chooses which item binder class renders an ad card in a feed. Cards with more than one action
 * get FeedAdapter. For all other cards, a boolean flag from FlagStore, read under a key decoded at
 * runtime, chooses between FeedImageAdapter and FeedAdapter2.
 */
package ads.feed

import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass

import ad.ui.cache.AdCardBase
import base.prefs.FlagStore

object HolderClassResolver {
    fun resolveHolderClass(item: AdCardBase): KClass<out ItemViewDelegate<AdCardBase, *>> {
        val actions = item.actions
        return when {
            actions.size > 1 -> FeedAdapter::class
            else -> {
                val flagStore = FlagStore
                val bytes = byteArrayOf()
                // Undo the chained XOR over the bytes, last to first.
                if (bytes.size > 11)
                for (index in 11 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty())
                bytes[0] = (203 xor bytes[0].toInt()).toByte()
                // The flag defaults to false when it is absent, so FeedAdapter2 is the fallback
                // for cards with zero or one action.
                if (!flagStore.getBoolean(String(bytes, Charsets.UTF_8), false)) {
                    FeedAdapter2::class
                } else {
                    FeedImageAdapter::class
                }
            }
        }
    }
}
