package ads.feed

import ad.ui.cache.AdCardBase
import app.strings.ByteStringDecoder
import text.cipher.StringCipher

// Maps a card's badge to the class that renders it, falling back to the router
class FeedRouteResolver(val router: AdLoaderDelegate) : (Int, Any) -> Any {
    override fun invoke(p1: Int, p2: Any): Any {
        val card = p2 as AdCardBase
        return when (card.badge) {
            StringCipher.decrypt(byteArrayOf(), 246) -> FeedItemAdapter::class
            StringCipher.decrypt(byteArrayOf(), 159) -> router.resolve(card)
            ByteStringDecoder.decode(byteArrayOf(), 90) -> FeedEntryAdapter::class
            ByteStringDecoder.decode(byteArrayOf(), 122) -> FeedPostAdapter::class
            else -> router.resolve(card)
        }
    }
}
