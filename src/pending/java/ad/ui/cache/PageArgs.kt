package ad.ui.cache

import ad.base.page.PageSource

class PageArgs(
    val name: String,
    val source: PageSource,
    val path: String
)
