package app.scenes.sdk.popup.scenes.config

import app.debug.EventDispatcher
import app.download.registry.PluginRegistry
import app.session.model.SessionRequest
import com.tz.gg.zz.popup.ui.PopupScenesFragment

/**
 * The popup's exposure report (in no file, written from its one call: PopupScenesFragment.onDestroyView runs it at once,
 * in place of the registry's timed report job, once the page was shown over 5 minutes). It sends the report event with
 * the scene's parameters (none for the call without a scene); the event's name is the page's hidden tag.
 */
class ScenesReportTask(private val registry: PluginRegistry, private val scene: SessionRequest?) {
    suspend fun execute() {
        EventDispatcher.report(PopupScenesFragment.logTag, scene?.toQueryMap().orEmpty())
    }
}
