/*
 * Builds a scene guide on SceneGuideBase whose three task steps each just wait 700 milliseconds
 * and succeed, with labels produced by StringGuard and KeyedText. It overrides hooks for the scene
 * state, the task group and the segment rule. The optional onFinished callback is passed into the
 * state and is also run in place of showing a landing page, which instead closes the activity.
 */
package app.scene.model

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.common.codec.text.keyed.KeyedText
import app.scenes.lib.R
import app.model.pair.ItemGroup
import app.model.pair.Rule
import app.model.pair.SceneInfo
import app.model.pair.Span
import app.model.pair.Task
import scenes.guide.ui.dialog.SceneGuideBase
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import guard.strings.StringGuard

open class VideoFiles(var onFinished: (()->Unit)? = null) : SceneGuideBase() {
    val tasks = mutableListOf<Task>()
    override fun createState(): SceneInfo {
        return SceneInfo(
            101,
            StringGuard.decode(ByteArray(0), 79),
            StringGuard.decode(ByteArray(0), 95),
            KeyedText.decode(ByteArray(0), 187),
            "",
            KeyedText.decode(ByteArray(0), 14),
            StringGuard.decode(ByteArray(0), 31),
            KeyedText.decode(ByteArray(0), 235),
            "",
            onFinished
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_qq_function
    }

    override fun getPageConfig(): ItemGroup {
        // Fills tasks only on the first call, so repeated calls return the same three steps rather
        // than adding duplicates.
        if (tasks.isEmpty()) {
            tasks.add(Task(KeyedText.decode(ByteArray(0), 89), DelayedTaskOneCoroutine()))
            tasks.add(Task(StringGuard.decode(ByteArray(0), 116), DelayedTaskTwoCoroutine()))
            tasks.add(Task(KeyedText.decode(ByteArray(0), 166), DelayedTaskThreeCoroutine()))
        }
        return ItemGroup(KeyedText.decode(ByteArray(0), 172), "", tasks)
    }

    override fun createSegments(): Rule {
        return Rule(
            "",
            KeyedText.decode(ByteArray(0), 142), null, Span(0, 108), Span(108, 168)
        )
    }

    override fun showLandingPage(activity: FragmentActivity, viewGroup: ViewGroup, style: ScenesLandingStyle) {
        // Notifies the caller of completion before the activity finishes, since no landing page is
        // drawn.
        onFinished?.invoke()
        activity.finish()
    }

    override fun needsPermission(): Boolean {
        return true
    }
}
