package com.config.core.tab.registry

import app.ui.tabs.TabItem

/**
 * The main screen's tab registry: every tab class by its type, and the tab config that says which tabs show, in
 * which order and with which titles. The remote tab config is not in this build, so until one is set the config
 * lists every registered tab in the order it was registered, the first selected.
 */
class IHiTabs {
    class Item(val type: Int, val title: String? = null, val restriction: Int = 0)

    class Config(val items: List<Item>?, val defaultIndex: Int = 0, val restrictedDefaultIndex: Int = 0)

    val tabMap: MutableMap<Int, TabItem> = LinkedHashMap()

    var config: Config? = null
        get() = field ?: Config(tabMap.keys.map { Item(it) })

    fun register(tab: TabItem) {
        tabMap[tab.getType()] = tab
        tab.registerTab()
    }

    companion object {
        private val shared by lazy { IHiTabs() }

        @JvmStatic
        fun getInstance(): IHiTabs = shared
    }
}
