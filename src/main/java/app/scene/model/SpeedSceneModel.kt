/*
 * Describes one scene for the guide base by supplying its info record, icon, a one-page task flow
 * and its feature ids. The page holds three tasks in list order: the first reads memory info,
 * kills background apps and reads memory info again, and the other two only pause before reporting
 * success. The feature list is the base list with three ids appended.
 */
package app.scene.model

import android.app.ActivityManager
import app.R
import strings.codec.StringCodec
import app.device.AppUtils
import app.model.pair.ItemGroup
import app.model.pair.SceneInfo
import app.model.pair.Task
import scenes.guide.ui.dialog.SceneGuideBase
import kotlinx.coroutines.delay
import text.codec.TextCodec

/**
 * 极速手机：通用
 *
 */
class SpeedSceneModel : SceneGuideBase() {
    /**
     * 基础信息
     *
     */
    override fun createState(): SceneInfo {
        // The first argument, 27, is also the first id appended in getFeatureIds.
        return SceneInfo(
            27,
            StringCodec.decode(byteArrayOf(), 48),
            StringCodec.decode(byteArrayOf(), 203),
            StringCodec.decode(byteArrayOf(), 247),
            StringCodec.decode(byteArrayOf(), 174),
            TextCodec.decode(byteArrayOf(), 109),
            StringCodec.decode(byteArrayOf(), 115),
            TextCodec.decode(byteArrayOf(), 101),
            TextCodec.decode(byteArrayOf(), 54),
            selected = true
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.ic__mobilacceleration_function
    }

    /**
     * 首页流程（单页）
     */
    override fun getPageConfig(): ItemGroup {
        val taskList: MutableList<Task> = ArrayList()
        // Every task lambda returns true, so no task reports failure.
        taskList.add(Task(StringCodec.decode(byteArrayOf(), 32)) {
            val activityManager = AppUtils.getActivityManager()
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            AppUtils.killBackgroundApps()
            AppUtils.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
            true
        })
        taskList.add(Task(TextCodec.decode(byteArrayOf(), 81)) {
            // delay suspends rather than blocks, so this lambda must run inside a coroutine.
            delay(700)
            true
        })
        taskList.add(Task(TextCodec.decode(byteArrayOf(), 92)) {
            delay(700)
            true
        })

        // The second argument is passed as an empty string.
        return ItemGroup(StringCodec.decode(byteArrayOf(), 185), "", taskList)
    }

    /**
     * 能力模块
     */
    override fun getFeatureIds(): MutableList<Int> {
        // apply appends to the list the base returns and hands that same list back, without
        // removing any ids already present.
        return super.getFeatureIds().apply {
            addAll(
                listOf(27, 12, 26)
            )
        }
    }
}
