package lib.module.feature.thirdparty.news

/** Stand-in for the Toutiao content plug-in's news page (outside content SDK, not in the tree; no page is made). */
interface NewsPage
