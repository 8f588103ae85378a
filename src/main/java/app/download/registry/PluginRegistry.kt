/*
 * Process-wide singleton that keys plug-in modules by the checkSetId of their binding. Its
 * constructor registers ten fixed modules and builds each binding at that moment. getModule looks
 * a module up by id, and getModules exposes the map itself, which callers can change.
 */
package app.download.registry

import core.loader.Loader

import app.news.popup.ConfigWrapper
import app.news.popup.FragmentSessionController
import app.news.popup.MessageCache
import app.news.popup.NewsPopupFactory
import app.news.popup.NewsTipList
import app.news.popup.PhoneScreenPopupCard
import app.news.popup.clean.module.item.video.VideoFiles
import app.news.popup.feature.page.registry.impl.Router
import app.news.popup.WifiDisconnectTip
import app.news.popup.WifiPopupCard

class PluginRegistry private constructor() {
    private val modulesLazy = kotlin.lazy { mutableMapOf<Int, PluginModule>() }
    private var loader: Loader? = null
    fun getModules(): MutableMap<Int, PluginModule> = modulesLazy.value

    init {
        registerModule(WifiDisconnectTip())
        registerModule(ConfigWrapper())
        registerModule(NewsPopupFactory())
        registerModule(MessageCache())
        registerModule(Router())
        registerModule(FragmentSessionController())
        registerModule(WifiPopupCard())
        registerModule(NewsTipList())
        registerModule(VideoFiles())
        registerModule(PhoneScreenPopupCard())
    }

    private fun registerModule(module: PluginModule) {
        // Calling getBinding here runs each module's createBinding while the registry is being
        // constructed, so a null binding makes construction throw.
        val id = module.getBinding().checkSetId
        // A later module with the same id replaces the earlier one.
        getModules()[id] = module
    }

    fun getModule(id: Int): PluginModule? = getModules()[id]

    /** The popup's timed exposure report, which the popup page (PopupScenesFragment) replaces by an immediate one. */
    var reportJob: kotlinx.coroutines.Job? = null

    companion object {
        /**
         * kotlin.lazy synchronizes by default, so concurrent first calls share one instance.
         */
        private val instanceLazy = kotlin.lazy { PluginRegistry() }
        fun getInstance(): PluginRegistry = instanceLazy.value
    }
}
