/*
 * Base class for registry plug-ins. Each plug-in supplies a card binding, which is built once and
 * then cached, plus overridable hooks for availability, event handling, label, enabling and the
 * fragment it shows.
 */
package app.download.registry

import androidx.fragment.app.Fragment

import app.data.page.dao.ActionItem
import app.data.page.dao.SceneGroup

import app.db.functional.TwoArgConsumer

import app.res.Drawables
import app.scene.fragment.ConfigWrapper

abstract class PluginModule {
    private var binding: ActionItem? = null

    // Created on first access and cached afterwards
    fun getBinding(): ActionItem {
        if (binding == null) {
            binding = createBinding()
        }
        // If createBinding returned null, this assertion throws, and the next call tries
        // createBinding again.
        return binding!!
    }

    open fun getEventHandler(): SceneGroup? = null

    open fun isAvailable(context: Any?): Boolean = true

    abstract fun createBinding(): ActionItem?

    open fun getLabelRes(): Int = Drawables.news_icon_scenes_power_reminder_w
    open suspend fun checkEnabled(context: Any? = null): Boolean = false
    /**
     * By default the consumer is handed to ConfigWrapper, which builds the fragment.
     */
    open fun createFragment(isFirstLaunchConsumer: TwoArgConsumer<Fragment, Boolean>): Fragment? {
        return ConfigWrapper.create(isFirstLaunchConsumer)
    }
}

/** The card as most callers read it, a property (the plug-in's [PluginModule.getBinding]). */
val PluginModule.binding: ActionItem get() = getBinding()
