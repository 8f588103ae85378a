/*
 * Supplies one scene guide's data to SceneGuideBase by overriding its hooks: scene info built from
 * decoded strings, an icon, a page of three tasks, a Rule with Span(0, 35) and an extended feature
 * id list. Each hook builds new objects on every call, and no state is kept between calls.
 */
package app.scene.model

import app.scenes.lib.R
import app.model.pair.ItemGroup
import app.model.pair.Rule
import app.model.pair.SceneInfo
import app.model.pair.Span
import app.model.pair.Task
import scenes.guide.ui.dialog.SceneGuideBase
import app.util.ByteStrings
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay
import text.cipher.StringCipher

class SingleSpeedScenes : SceneGuideBase() {
    /**
     * The id 26 here is also one of the two ids appended in getFeatureIds.
     */
    override fun createState(): SceneInfo {
        return SceneInfo(
            26,
            StringCipher.decode(byteArrayOf(), 91),
            ByteStrings.decode(byteArrayOf(), 27),
            ByteStrings.decode(byteArrayOf(), 18),
            "",
            ByteStrings.decode(byteArrayOf(), 6),
            StringCipher.decode(byteArrayOf(), 203),
            StringCipher.decode(byteArrayOf(), 149),
            ByteStrings.decode(byteArrayOf(), 120),
            category = SceneCategory.CLEANER,
            remark = ByteStrings.decode(byteArrayOf(), 200),
            selected = true,
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.ic__signaloptimization_function
    }

    override fun getPageConfig(): ItemGroup {
        // Each task body suspends for 700 ms and then returns true, so none reports failure; run
        // one after another, the three take about 2.1 s.
        val task: MutableList<Task> = ArrayList()
        task.add(
            Task(
                ByteStrings.decode(byteArrayOf(), 155),
                {
                    delay(700)
                    true
                }
            )
        )

        task.add(
            Task(
                ByteStrings.decode(byteArrayOf(), 148),
                {
                    delay(700)
                    true
                }
            )
        )
        task.add(
            Task(
                StringCipher.decode(byteArrayOf(), 216),
                {
                    delay(700)
                    true
                }
            )
        )
        return ItemGroup(
            StringCipher.decode(byteArrayOf(), 79),
            "",
            task
        )
    }

    override fun createSegments(): Rule {

        // The label uses the same decode arguments as the first task's label.
        return Rule(
            "", ByteStrings.decode(byteArrayOf(), 155), Span(0, 35),
            null,
            null
        )

    }

    override fun getFeatureIds(): MutableList<Int> {
        // Keeps the base ids first, then appends 26 and 4; ids already present are added again.
        val features = super.getFeatureIds()
        features.addAll(
            listOf<Int>(
                26,
                4
            )
        )
        return features
    }

}
