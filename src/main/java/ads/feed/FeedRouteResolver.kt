/*
 * Gives the list a delegate class for each card, chosen from the card's badge string.
 */
package ads.feed

import ad.ui.cache.AdCardBase
import com.drakeet.multitype.ItemViewDelegate
import app.strings.ByteStringDecoder
import text.cipher.StringCipher
import kotlin.reflect.KClass

// Maps a card's badge to the class that renders it, falling back to the router
class FeedRouteResolver(val router: HolderClassResolver) : (Int, AdCardBase) -> KClass<out ItemViewDelegate<AdCardBase, *>> {
    /**
     * The position argument p1 is not used. Only the card decides the result.
     */
    override fun invoke(p1: Int, p2: AdCardBase): KClass<out ItemViewDelegate<AdCardBase, *>> {
        val card = p2 as AdCardBase
        // The branches are tried from top to bottom, and the first decoded string equal to the
        // badge wins. The strings are decoded again on each call. The second branch and else both
        // defer to the router.
        return when (card.badge) {
            StringCipher.decrypt(byteArrayOf(), 246) -> FeedAdAdapter::class
            StringCipher.decrypt(byteArrayOf(), 159) -> router.resolveHolderClass(card)
            ByteStringDecoder.decode(byteArrayOf(), 90) -> VideoFeedAdapter::class
            ByteStringDecoder.decode(byteArrayOf(), 122) -> FeedImageAdapter::class
            else -> router.resolveHolderClass(card)
        }
    }
}
