package app.scene.model

import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.model.R
import app.model.pair.ItemGroup
import app.model.pair.Rule
import app.model.pair.SceneInfo
import app.model.pair.Span
import app.model.pair.Task
import support.text.StringDecoder
import scenes.guide.ui.dialog.SceneGuideBase
import kotlinx.coroutines.delay
import text.cipher.StringCipher
import kotlin.random.Random

class ShortVideoCleanScenes : SceneGuideBase() {

    override fun createState(): SceneInfo {
        return SceneInfo(
            24,
            StringCipher.decrypt(byteArrayOf(), 138),
            StringDecoder.decode(byteArrayOf(), 66),
            StringCipher.decrypt(byteArrayOf(), 67),
            "",
            StringCipher.decrypt(byteArrayOf(), 31),
            StringDecoder.decode(byteArrayOf(), 98),
            if (ScenesManager.instance.isRecentlyCleaned()) StringCipher.decrypt(byteArrayOf(), 47) else buildSizeLabel(
                (409600L..716800L).random(Random),
                (400L..700L).random(Random)
            ),
            StringCipher.decrypt(byteArrayOf(), 190),
            category = SceneCategory.CLEANER,
            remark = StringCipher.decrypt(byteArrayOf(), 183)
        )
    }

    override fun getIconRes(): Int = R.drawable.ic_hortvideo_function

    override fun getPageConfig(): ItemGroup {
        val items = mutableListOf<app.model.pair.Task>()

        // Each scan step just waits 700 ms and succeeds
        items.add(
            Task(StringCipher.decrypt(byteArrayOf(), 98)) {
                delay(700)
                true
            }
        )


        items.add(
            Task(StringCipher.decrypt(byteArrayOf(), 71)) {
                delay(700)
                true
            }
        )
        items.add(
            Task(StringDecoder.decode(byteArrayOf(), 56)) {
                delay(700)
                true
            }
        )
        getState().title = if (ScenesManager.instance.isRecentlyCleaned()) {
            StringDecoder.decode(byteArrayOf(), 243)
        } else {
            buildSizeLabel(
                0L,
                (400L..700L).random(Random)
            )
        }
        return ItemGroup(StringCipher.decrypt(byteArrayOf(), 41), "", items)
    }

    override fun getFeatureIds(): MutableList<Int> {
        val list = super.getFeatureIds()
        list.addAll(
            listOf(24, 1, 10, 8, 16)
        )
        return list
    }
    override fun createSegments(): Rule {
        return Rule(
            "",
            StringDecoder.decode(byteArrayOf(), 25),
            null,
            Span(0, 100),
            Span(100, 151)
        )
    }


    override fun needsPermission(): Boolean = true

}
