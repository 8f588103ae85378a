package app.download.registry

import core.loader.Loader

import app.news.popup.ContentScreen
import app.news.popup.MessageCache
import app.news.popup.NewsPopupConfig
import app.news.popup.NewsPopupFactory
import app.news.popup.NewsTipList
import app.news.popup.PhoneScreenPopupCard
import app.news.popup.PopupMenuProvider
import app.download.registry.popup.PopupTipCard
import app.download.registry.popup.ScreenLockPopup
import app.news.popup.SpanSection
import app.news.popup.TaskProvider
import app.news.popup.UninstallPrompt
import app.news.popup.WifiDisconnectTip
import app.news.popup.WifiPopupCard
import app.download.registry.popup.WifiSettingsPopup

class PluginRegistry private constructor() {
    private val modulesLazy = kotlin.lazy { mutableMapOf<Int, PluginModule>() }
    private var loader: Loader? = null
    fun getModules(): MutableMap<Int, PluginModule> = modulesLazy.value

    init {
        registerModule(WifiDisconnectTip())
        registerModule(WifiSettingsPopup())
        registerModule(TaskProvider())
        registerModule(NewsPopupFactory())
        registerModule(ScreenLockPopup())
        registerModule(NewsPopupConfig())
        registerModule(PopupMenuProvider())
        registerModule(PopupTipCard())
        registerModule(MessageCache())
        registerModule(SpanSection())
        registerModule(WifiPopupCard())
        registerModule(NewsTipList())
        registerModule(ContentScreen())
        registerModule(UninstallPrompt())
        registerModule(PhoneScreenPopupCard())
    }

    private fun registerModule(module: PluginModule) {
        val id = module.getBinding().checkSetId
        getModules()[id] = module
    }

    fun getModule(id: Int): PluginModule? = getModules()[id]

    companion object {
        private val instanceLazy = kotlin.lazy { PluginRegistry() }
        fun getInstance(): PluginRegistry = instanceLazy.value
    }
}
