/*
 * Unconditional counterpart of ConditionalScenesAction. Each invoke calls
 * AppContextHolder.initialize, shows scene type 12 for the held activity, and returns true.
 */
package app.launch.ui

import androidx.fragment.app.FragmentActivity
import app.launch.storage.AppContextHolder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 显示场景（类型 12）的动作
 */
class ShowScenesAction(private val activity: FragmentActivity) :
    Function0<Boolean> {

    override operator fun invoke(): Boolean {
        AppContextHolder.initialize()
        ScenesManager.getInstance().showScenes(activity, 12)
        return true
    }
}
