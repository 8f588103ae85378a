package app.scene.model

import app.scenes.lib.ResIds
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
    override fun createState(): SceneInfo {
        return SceneInfo(
            id = 26,
            name = StringCipher.decode(byteArrayOf(), 91),
            icon = ByteStrings.decode(byteArrayOf(), 27),
            updateTime = ByteStrings.decode(byteArrayOf(), 18),
            journal = "",
            shortTitle = ByteStrings.decode(byteArrayOf(), 6),
            appendTitle = StringCipher.decode(byteArrayOf(), 203),
            bestTitle = StringCipher.decode(byteArrayOf(), 149),
            summary = ByteStrings.decode(byteArrayOf(), 120),
            category = SceneCategory.CLEANER,
            description = ByteStrings.decode(byteArrayOf(), 200),
            supportNet = true,
        )
    }

    override fun getIconRes(): Int {
        return ResIds.ic__signaloptimization_function
    }

    override fun getPageConfig(): ItemGroup {
        val task: MutableList<Task> = ArrayList()
        task.add(
            Task(
                uri = ByteStrings.decode(byteArrayOf(), 155),
                executor = {
                    delay(700)
                    true
                }
            )
        )

        task.add(
            Task(
                uri = ByteStrings.decode(byteArrayOf(), 148),
                executor = {
                    delay(700)
                    true
                }
            )
        )
        task.add(
            Task(
                uri = StringCipher.decode(byteArrayOf(), 216),
                executor = {
                    delay(700)
                    true
                }
            )
        )
        return ItemGroup(
            name = StringCipher.decode(byteArrayOf(), 79),
            description = "",
            task = task
        )
    }

    override fun createSegments(): Rule {

        return Rule(
            icon = "", title = ByteStrings.decode(byteArrayOf(), 155), sign = Span(0, 35),
            subtitles = null,
            buttonTitle = null
        )

    }

    override fun getFeatureIds(): MutableList<Int> {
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
