/*
 * Defines a camera guide scene on top of SceneGuideBase. It adds its feature id, a text rule, the
 * card shown to the user and a list of timed checks. createState decodes its labels through
 * TextCodec and ByteStrings. It then builds a SpannableString that styles one highlighted
 * substring, but only when a colour could be parsed. getPageConfig groups three suspend tasks
 * under a decoded heading.
 */
package app.scene.model

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.common.text.helper.TextHelper
import app.util.ByteStrings
import app.core.scenes.R
import app.model.pair.ItemGroup
import app.model.pair.Rule
import app.model.pair.SceneInfo
import app.model.pair.Span
import app.model.pair.Task
import scenes.guide.ui.dialog.SceneGuideBase
import text.codec.TextCodec
import kotlinx.coroutines.delay

class CameraCheckScenes : SceneGuideBase() {
    /**
     * Keeps the ids returned by the base class and appends 6, the same id passed first to
     * SceneInfo in createState.
     */
    override fun getFeatureIds(): MutableList<Int> {
            val list = super.getFeatureIds()
            list.addAll(mutableListOf(6))
            return list
        }

    override fun createSegments(): Rule = Rule("", TextCodec.decode(byteArrayOf(), 51), null, Span(0, 35), null)

    override fun createState(): SceneInfo {
        val name = TextCodec.decode(byteArrayOf(), 243)
        val title = TextCodec.decode(byteArrayOf(), 126)
        val desc = ByteStrings.decode(byteArrayOf(), 192)
        val btnText = TextCodec.decode(byteArrayOf(), 245)
        val tipTitle = ByteStrings.decode(byteArrayOf(), 50)
        val tipDesc = ByteStrings.decode(byteArrayOf(), 76)
        val animation = TextCodec.decode(byteArrayOf(), 103)
        val content = ByteStrings.decode(byteArrayOf(), 96)
        val highlight = TextCodec.decode(byteArrayOf(), 38)
        // An unparseable colour string makes parseColor throw; runCatching turns that into 0,
        // which the check below treats as no highlight.
        val highlightColor = runCatching { Color.parseColor(TextCodec.decode(byteArrayOf(), 224)) }.getOrDefault(0)
        val remark = SpannableString(content)
        // Enlarge, colour and bold the highlighted part of the content
        if (highlightColor != 0) {
            // Only the first occurrence is styled; a missing highlight gives -1 and leaves the
            // text plain.
            val start = content.indexOf(highlight)
            if (start >= 0) {
                // For example, start 10 and a four-character highlight give end 14, exclusive.
                val end = highlight.length + start
                // Size 30 is in dp because the second argument is true; flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and style 1 is Typeface.BOLD.
                remark.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                TextHelper.setColorSpan(highlightColor, remark, start, highlight.length + start, 33)
                TextHelper.setStyleSpan(1, remark, start, highlight.length + start, 33)
            }
        }
        return SceneInfo(
            6, name, title, desc, "", btnText, tipTitle, tipDesc, animation,
            remark = remark,
            selected = false,
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_camera_function
    }

    override fun getPageConfig(): ItemGroup {
        val tasks = mutableListOf<Task>()
        // Each check only waits briefly and then reports success
        tasks.add(
            Task(TextCodec.decode(byteArrayOf(), 90)) {
                // delay suspends rather than blocks; run one after another, the three tasks take
                // about 2.1 seconds.
                delay(700)
                true
            }
        )
        tasks.add(
            Task(ByteStrings.decode(byteArrayOf(), 7)) {
                delay(700)
                true
            }
        )
        tasks.add(
            Task(TextCodec.decode(byteArrayOf(), 180)) {
                delay(700)
                true
            }
        )
        return ItemGroup(
            ByteStrings.decode(byteArrayOf(), 4),
            "",
            tasks,
        )
    }
}
