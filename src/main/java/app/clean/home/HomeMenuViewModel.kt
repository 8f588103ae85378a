package app.clean.home

import app.model.pair.SceneStatus
import app.ui.binding.base.BaseViewModel
import home.config.HomeConfigStore

/** The clean home's menu entries (mModel of AdLoaderDelegate), built by HomeConfigStore in the order asked for. */
class HomeMenuViewModel : BaseViewModel() {
    private val store = HomeConfigStore()
    private var position = 0

    /** A menu entry, marked until it has been opened once (AbsMenuView records its type in the home config). */
    fun createMenuItem(type: Int): SceneStatus {
        val opened = store.loadConfig()?.list?.any { it.recordType == type } ?: false
        return store.buildMenuItem(type, !opened, true, position++)
    }

    fun createSimpleItem(type: Int): SceneStatus = store.buildMenuItem(type, false, false, position++)
}
