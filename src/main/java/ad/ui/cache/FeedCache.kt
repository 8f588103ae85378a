package ad.ui.cache

/** The feed pages fetched ahead (a page is fetched only while fewer than five are kept), and the call that fetches one. */
object FeedCache {
    @JvmField
    val cachedPages = ArrayList<List<FeedItem>>()

    fun api(): ChannelApi = Api.service()

    fun category(): String = Api.token()

    fun pageSize(): String = Api.userId()
}
