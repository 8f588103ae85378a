/*
 * Builds a cleaner-category guide scene with id 22 whose remark is a styled copy of its content
 * text, and supplies its feature ids, icon, two adjacent segments and a three-task page. Every
 * override builds a fresh object on each call, and no state is shared between them.
 */
package app.scene.model

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.util.ByteStrings
import com.common.text.helper.TextHelper
import com.vellafen.sceneslib.entity.SceneCategory
import com.scene.lib.R
import app.model.pair.ItemGroup
import app.model.pair.Rule
import app.model.pair.SceneInfo
import app.model.pair.Span
import app.model.pair.Task
import scenes.guide.ui.dialog.SceneGuideBase
import kotlinx.coroutines.delay
import codec.text.TextDecoder

open class FragmentBinder : SceneGuideBase() {
    override fun createState(): SceneInfo {
        val content = TextDecoder.decode(byteArrayOf(), 133)
        val keyword = ByteStrings.decode(byteArrayOf(), 242)
        // A malformed colour string throws in parseColor and becomes 0, which the check below
        // reads as no highlight, so a colour that parses to transparent 0 is skipped too.
        val highlightColor = runCatching { Color.parseColor(TextDecoder.decode(byteArrayOf(), 167)) }.getOrDefault(0)
        // Enlarge, colour and bold the keyword inside the content
        val highLightContent = SpannableString(content)
        if (highlightColor != 0) {
            val start = content.indexOf(keyword)
            if (start >= 0) {
                // Offsets end exclusively, so a 4-character keyword at index 5 spans 5 to 9; the
                // true flag makes the size 30 dp, and 33 is SPAN_EXCLUSIVE_INCLUSIVE.
                highLightContent.setSpan(AbsoluteSizeSpan(30, true), start, keyword.length + start, 33)
                TextHelper.setForegroundColor(highlightColor, highLightContent, start, keyword.length + start, 33)
                TextHelper.setStyleSpan(1, highLightContent, start, keyword.length + start, 33)
            }
        }
        val sceneInfo = SceneInfo(
            22,
            TextDecoder.decode(byteArrayOf(), 41),
            TextDecoder.decode(byteArrayOf(), 170),
            ByteStrings.decode(byteArrayOf(), 225),
            "",
            TextDecoder.decode(byteArrayOf(), 106),
            TextDecoder.decode(byteArrayOf(), 216),
            TextDecoder.decode(byteArrayOf(), 92),
            TextDecoder.decode(byteArrayOf(), 199),
            category = SceneCategory.CLEANER,
            remark = highLightContent,
            selected = false
        )
        return sceneInfo
    }

    override fun getFeatureIds(): MutableList<Int> {
        val defaultFeatureIds = super.getFeatureIds()
        // Appends to the base list without removing duplicates; 22 matches the scene id given
        // above.
        defaultFeatureIds.addAll(listOf(22, 2))
        return defaultFeatureIds
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_saving_function
    }

    override fun createSegments(): Rule {
        // The second span starts where the first ends, so together they cover 0 to 114 without gap
        // or overlap.
        val item1 = Span(0, 68)
        val item2 = Span(68, 114)
        return Rule("", ByteStrings.decode(byteArrayOf(), 231), null, item1, item2)
    }

    override fun getPageConfig(): ItemGroup {
        val pageData = ItemGroup(ByteStrings.decode(byteArrayOf(), 119), "", mutableListOf<Task>().apply {
            // Each task just suspends 700 ms without blocking a thread and then reports true, so
            // none of them can fail.
            add(Task(TextDecoder.decode(byteArrayOf(), 147)) {
                delay(700)
                true
            })
            add(Task(ByteStrings.decode(byteArrayOf(), 187)) {
                delay(700)
                true
            })
            add(Task(ByteStrings.decode(byteArrayOf(), 68)) {
                delay(700)
                true
            })
        })
        return pageData
    }
}
