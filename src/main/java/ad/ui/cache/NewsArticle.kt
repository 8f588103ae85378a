package ad.ui.cache

/** A news server item shown as a feed row: its source and date, its title, and one image load per picture. */
class NewsArticle(id: String, val data: FeedItem) : AdCardBase(id) {
    override val badge: String
        get() = data.feedType
    override val header: CharSequence?
        get() = data.userName
    override val body: CharSequence?
        get() = data.title
    override val caption: CharSequence?
        get() = data.formattedDate
    override val actions: List<ClickHandler> = data.tags?.map { ImageLoadAction(it) } ?: emptyList()
}
