/*
 * Starts a clean for the fragment's current mode by reporting an event, then rebuilding the
 * fragment's cleanItems from the view model's configs and launching a scene. Mode 4 registers a
 * VideoFiles scene under id 101 wired to StartSpecialClean, and mode 2 registers an AppListUpdater
 * scene under id 100 wired to StartCleanTask. Any other mode only sends the event. Those callbacks
 * read cleanItems later, so it must be filled here first.
 */
package app.clean.callback

import app.clean.home.CleanHomeViewModel
import app.debug.EventDispatcher
import app.model.pair.Task
import app.scene.model.AppListUpdater
import app.scene.model.VideoFiles
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 *
 * 发起清理并展示清理场景
 */
class LaunchCleanScene(val fragment: TxCleanFragment): () -> Unit{
    override fun invoke() {
        // The event name depends only on cleanMode: modes 2 and 4 each get their own, and every
        // other mode shares one.
        val eventName: String
        when (fragment.cleanMode){
            2 -> {
                eventName = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 80)
            }
            4 -> {
                eventName = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 215)
            }
            else -> {
                eventName = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 222)
            }
        }
        val params = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oO0OoO0o(byteArrayOf(), 129, eventName)
        params.put(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 35), eventName)
        o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.ooo0o(byteArrayOf(), 45, EventDispatcher.instance, params)
        // Cleared before the empty check, so a missing config list still drops items left over
        // from an earlier launch.
        fragment.cleanItems.clear()
        val config = (fragment.mModel as CleanHomeViewModel).uiState.configs
        if (config.isNullOrEmpty()){  // 列表为空时直接返回
            return
        }
        //任务列表
        when(fragment.cleanMode){
            4 -> {
                //任务列表
                val tasks = mutableListOf<Task>()
                (fragment.mModel as CleanHomeViewModel).uiState.configs?.forEach {
                    // Throws if a config's entries are null; a null label becomes an empty task
                    // name, with one delayed task per config.
                    fragment.cleanItems.addAll(it.entries!!)
                    tasks.add(Task(it.label?:"",DelayedCleanTask()))
                }
                val deleteScene = VideoFiles(StartSpecialClean(fragment))
                deleteScene.tasks.addAll(tasks)
                ScenesManager.getInstance().registerScene(101, deleteScene)       // 注册场景信息
                (ScenesManager.getInstance()).launchScene(fragment.requireActivity(),    // 跳转场景
                    101
                )
            }

            2 -> {
                //任务列表
                val tasks = mutableListOf<Task>()
                (fragment.mModel as CleanHomeViewModel).uiState.configs?.forEach {
                    fragment.cleanItems.addAll(it.entries!!)
                    tasks.add(Task(it.label ?: "",DelayedCleanTask()))
                }
               val weinxinScendStart = AppListUpdater(StartCleanTask(fragment))
               weinxinScendStart .tasks = tasks
                ScenesManager.getInstance().registerScene(100, weinxinScendStart)       // 注册场景信息
                (ScenesManager.getInstance()).launchScene(fragment.requireActivity(),    // 跳转场景
                    100
                )
            }
        }

    }
}
