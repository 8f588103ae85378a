/*
 * Describes a scene for the guide base that supplies its state, icon, three timed steps, two text
 * spans and a landing action. The base class calls these overrides, and showLandingPage ends the
 * flow by running the state's loader and finishing the activity.
 */
package app.scene.model

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.app.sceneslib.R
import app.model.pair.ItemGroup
import app.model.pair.Rule
import app.model.pair.SceneInfo
import app.model.pair.Span
import app.model.pair.Task
import scenes.guide.ui.dialog.SceneGuideBase
import support.text.TextCipher
import kotlinx.coroutines.delay
import support.text.StringDecoder

/**
 * The callback is read each time createState runs, so reassigning this field only affects states
 * created afterwards.
 */
open class WechatCacheCleanScenes(@JvmField var callback: () -> Unit) : SceneGuideBase() {
    override fun createState(): SceneInfo {
        return SceneInfo(
            100,
            TextCipher.decrypt(byteArrayOf(), 47),
            StringDecoder.decode(byteArrayOf(), 21),
            TextCipher.decrypt(byteArrayOf(), 25),
            StringDecoder.decode(byteArrayOf(), 75),
            StringDecoder.decode(byteArrayOf(), 215),
            StringDecoder.decode(byteArrayOf(), 46),
            StringDecoder.decode(byteArrayOf(), 15),
            "",
            callback
        )
    }

    override fun getIconRes(): Int = R.drawable.ic_wechat_function

    @JvmField
    var tasks: MutableList<Task> = ArrayList()

    override fun getPageConfig(): ItemGroup {
        // Steps are added once per instance, so repeated calls reuse the same list instead of
        // growing it.
        if (tasks.isEmpty()) {
            // Each step waits briefly and then reports success
            tasks.add(Task(StringDecoder.decode(byteArrayOf(), 182)) {
                // At 700 ms per step, the three steps take about 2.1 s if run one after another.
                delay(700L)
                true
            })
            tasks.add(Task(TextCipher.decrypt(byteArrayOf(), 12)) {
                delay(700L)
                true
            })
            tasks.add(Task(StringDecoder.decode(byteArrayOf(), 182)) {
                delay(700L)
                true
            })
        }
        // The group holds the mutable tasks list itself, not a copy.
        return ItemGroup(StringDecoder.decode(byteArrayOf(), 206), "", tasks)
    }

    override fun createSegments(): Rule {
        // The two spans are adjacent: the first ends at 60, where the second begins, and the
        // second ends at 114.
        return Rule("", StringDecoder.decode(byteArrayOf(), 166), null, Span(0, 60), Span(60, 114))
    }

    override fun showLandingPage(
        activity: FragmentActivity,
        group: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // Runs the landing action, if any, and closes the page
        getState().loader?.invoke()
        activity.finish()
    }

    /**
     * Always reports support, whatever the device or state.
     */
    fun isSupported(): Boolean = true
}
