/*
 * Holds a page's name, path and Host source as JVM fields.
 */
package ad.ui.cache

import ad.ui.cache.Host as PageSource

class PageArgs(
    @JvmField
    val name: String,
    @JvmField
    val source: PageSource,
    @JvmField
    val path: String
)
