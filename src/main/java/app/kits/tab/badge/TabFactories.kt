/*
 * Exposes TabViewCreator through a lazy field, plus one lazily built shared instance.
 */
package app.kits.tab.badge


class TabFactories {
    @JvmField
    val lazyView = lazy {
        TabViewCreator
    }

    companion object {
        @JvmField
        val defaultLazy = lazy {
            TabFactories()
        }
    }
}
