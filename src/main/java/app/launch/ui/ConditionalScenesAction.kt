/*
 * A no-argument action bound to an activity. It runs AppContextHolder.initialize, then shows scene
 * type 10 only when AppInfo.isStartLr() is false, and returns true either way.
 */
package app.launch.ui

import androidx.fragment.app.FragmentActivity
import app.debug.AppInfo
import app.launch.storage.AppContextHolder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 条件场景动作类，isStartLr 为 false 时显示场景（类型 10）
 */
class ConditionalScenesAction(private val activity: FragmentActivity) : Function0<Boolean> {

    override operator fun invoke(): Boolean {
        AppContextHolder.initialize()
        // initialize has already run by this point, so it happens even when no scene is shown.
        if (AppInfo.isStartLr().not()) {
            ScenesManager.getInstance().showScenes(activity, 10)
        }
        return true
    }
}
