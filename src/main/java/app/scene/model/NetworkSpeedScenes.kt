/*
 * Supplies one scene's settings by overriding SceneGuideBase hooks: createState builds its
 * SceneInfo, getPageConfig its list of timed steps, getFeatureIds extends the parent's id list,
 * and createSegments its Rule of spans.
 */
package app.scene.model

import com.app.sceneslib.R
import app.model.pair.ItemGroup
import app.model.pair.SceneInfo
import app.model.pair.Rule
import app.model.pair.Span
import app.model.pair.Task
import scenes.guide.ui.dialog.SceneGuideBase
import app.shield.builder.codec.BuilderStrings
import app.util.ByteStrings
import kotlinx.coroutines.delay
import kotlin.random.Random
import strings.codec.StringCodec

class NetworkSpeedScenes : SceneGuideBase() {

    /**
     * The eighth argument passes decodeInto a builder holding a decoded prefix followed by a
     * random integer from 10 to 20 inclusive, so the result can differ between calls.
     */
    override fun createState() = SceneInfo(
        4,
        StringCodec.decode(byteArrayOf(), 113),
        ByteStrings.decode(byteArrayOf(), 115),
        ByteStrings.decode(byteArrayOf(), 184),
        "",
        StringCodec.decode(byteArrayOf(), 197),
        ByteStrings.decode(byteArrayOf(), 197),
        BuilderStrings.decodeInto(
            byteArrayOf(), 139,
            StringBuilder()
                .append(StringCodec.decode(byteArrayOf(), 61))
                .append((10..20).random(Random.Default))
        ),
        ByteStrings.decode(byteArrayOf(), 102),
        remark = ByteStrings.decode(byteArrayOf(), 165),
        selected = true
    )

    override fun getIconRes(): Int = R.drawable.ic_networkacceleration_function

    // Each step waits briefly and then reports success.
    override fun getPageConfig(): ItemGroup {
        val items = arrayListOf(
            Task(ByteStrings.decode(byteArrayOf(), 9), {
                // Since delay suspends, each task block must run in a coroutine; three 700 ms
                // steps take about 2.1 s if run one after another.
                delay(700L)
                true
            }),
            Task(ByteStrings.decode(byteArrayOf(), 159), {
                delay(700L)
                true
            }),
            Task(StringCodec.decode(byteArrayOf(), 250), {
                delay(700L)
                true
            })
        )
        return ItemGroup(StringCodec.decode(byteArrayOf(), 192), "", items)
    }

    /**
     * Appends 4 and 9 after the parent's ids without checking whether they are already present.
     */
    override fun getFeatureIds(): MutableList<Int> = super.getFeatureIds().apply {
        addAll(listOf(4, 9))
    }

    /**
     * Each span begins where the previous one ends (0 to 40, 40 to 120, 120 to 151), leaving no
     * gap.
     */
    override fun createSegments(): Rule {
        return Rule(
            "",
            ByteStrings.decode(byteArrayOf(), 216),
            Span(0, 40),
            Span(40, 120),
            Span(120, 151)
        )
    }
}
