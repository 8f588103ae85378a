package app.kits.tab.badge

import o000OoOO.oooOOOo0.oooOOOo0.oOOOoooo.oooOOOo0

class TabFactories {
    @JvmField
    val lazyView = oooOOOo0.oooOO0o0 {
        TabViewCreator
    }

    companion object {
        @JvmField
        val defaultLazy = oooOOOo0.oooOO0o0 {
            TabFactories()
        }
    }
}
