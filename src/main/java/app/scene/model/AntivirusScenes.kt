/*
 * Builds one scene guide's setup by overriding hooks of SceneGuideBase: scene info with a styled
 * remark, a segment rule, a page of three timed tasks, the feature ids and an icon. The remark is
 * the only part with logic, styling the first match of a highlight inside the content when a
 * colour string parses.
 */
package app.scene.model

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import support.text.StringDecoder
import com.common.text.helper.TextHelper
import app.main.scenes.R
import app.model.pair.ItemGroup
import app.model.pair.Rule
import app.model.pair.SceneInfo
import app.model.pair.Span
import app.model.pair.Task
import scenes.guide.ui.dialog.SceneGuideBase
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay
import codec.text.TextDecoder

class AntivirusScenes : SceneGuideBase(){


    override fun createState(): SceneInfo {
        return SceneInfo(
            23,
            TextDecoder.decode(byteArrayOf(), 205),
            StringDecoder.decode(byteArrayOf(), 215),
            StringDecoder.decode(byteArrayOf(), 161),
            "",
            TextDecoder.decode(byteArrayOf(), 191),
            StringDecoder.decode(byteArrayOf(), 248),
            StringDecoder.decode(byteArrayOf(), 49),
            TextDecoder.decode(byteArrayOf(), 199),
            selected = true,
            category = SceneCategory.CLEANER,
            remark = run {
                val content = StringDecoder.decode(byteArrayOf(), 83)
                val highlight = StringDecoder.decode(byteArrayOf(), 122)
                // A colour string that fails to parse becomes 0 through runCatching, and 0 skips
                // all styling below.
                val color = runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), 195)) }.getOrDefault(0)
                val spannable = SpannableString(content)
                // Enlarges, colours and bolds the highlighted part of the content
                if (color != 0) {
                    // Only the first occurrence is styled; indexOf gives -1 when the highlight is
                    // absent, so no span is set.
                    val start = content.indexOf(highlight)
                    if (start >= 0) {
                        // With start 4 and a highlight of length 6, end is 10 and the spans cover
                        // indices 4 to 9.
                        val end = highlight.length + start
                        // The true flag makes 30 a dip size, and flag 33 is
                        // Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
                        spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                        TextHelper.setColorSpan(color, spannable, start, highlight.length + start, 33)
                        TextHelper.setStyleSpan(1, spannable, start, highlight.length + start, 33)
                    }
                }
                spannable
            }
        )
    }

    override fun createSegments(): Rule {
        // The two spans are adjacent, with the first ending at 63 where the second begins.
        return Rule(
            "",
            TextDecoder.decode(byteArrayOf(), 198),
            null,
            Span(0, 63),
            Span(63, 93),
        )
    }

    override fun getPageConfig(): ItemGroup {
        val items = mutableListOf<Task>()
        // Each task suspends for 700 ms, then reports true.
        items.add(Task(StringDecoder.decode(byteArrayOf(), 31)) {
            delay(700)
            true
        })
        items.add(Task(TextDecoder.decode(byteArrayOf(), 20)) {
            delay(700)
            true
        })
        items.add(Task(TextDecoder.decode(byteArrayOf(), 240)) {
            delay(700)
            true
        })
        return ItemGroup(TextDecoder.decode(byteArrayOf(), 61), "", items)
    }

    override fun getFeatureIds(): MutableList<Int> {
        // Adds 23 to the base class's ids, the same number passed first to SceneInfo.
        return super.getFeatureIds().apply {
            addAll(arrayOf(23).asList())
        }
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_antivirus_function
    }
}
