/*
 * Defines a guide scene that supplies its text segments, icon, a header state with a highlighted
 * phrase, a page of three timed steps and its feature ids. The first two steps each build a
 * JunkExecutor around one scanner or cleaner and hand it to CleanerHub. The third step only waits.
 * Each step pauses 700 ms and reports success without waiting for its cleaning run to end.
 */
package app.scene.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.apk.scan.MemoryScanner
import app.apk.scan.PackageCleaner
import app.junk.executor.JunkExecutor
import app.junk.executor.CleanerHub
import app.model.pair.ItemGroup
import app.model.pair.Rule
import app.model.pair.SceneInfo
import app.model.pair.Span
import app.model.pair.Task
import app.res.R
import app.util.ByteStrings
import com.common.text.helper.TextHelper
import support.text.StringDecoder
import kotlinx.coroutines.delay
import scenes.guide.ui.dialog.SceneGuideBase

class AppComponent : SceneGuideBase() {

    override fun createSegments(): Rule {
        // The three spans are contiguous, each ending where the next begins: 0–40, 40–80 and
        // 80–94.
        return Rule(
            "",
            ByteStrings.decode(byteArrayOf(), 81),
            Span(0, 40),
            Span(40, 80),
            Span(80, 94)
        )
    }

    override fun getIconRes(): Int = R.drawable.ic_slowoptimization_function
    override fun createState(): SceneInfo {
        val key = ByteStrings.decode(byteArrayOf(), 87)
        var desc = ByteStrings.decode(byteArrayOf(), 220)
        var action = StringDecoder.decode(byteArrayOf(), 92)
        var tag = StringDecoder.decode(byteArrayOf(), 200)
        var detail = ByteStrings.decode(byteArrayOf(), 69)
        var title = ByteStrings.decode(byteArrayOf(), 140)
        var max = StringDecoder.decode(byteArrayOf(), 229)
        val nestedScrollingEnabled = ByteStrings.decode(byteArrayOf(), 81)
        val remarkValue = StringDecoder.decode(byteArrayOf(), 222)
        val webMessagePort = StringDecoder.decode(byteArrayOf(), 229)


        // Color.parseColor throws on text it cannot parse, and runCatching turns that into 0.
        // Since 0 switches highlighting off, a colour that parses to fully transparent black is
        // skipped as well.
        val intent = runCatching { Color.parseColor(webMessagePort) }.getOrDefault(0)
        val value = SpannableString(desc)
        // Highlight the first occurrence of the remark inside the description
        if (intent != 0) {
            val start = desc.indexOf(remarkValue)
            if (start >= 0) {
                // For example, a remark of length 5 found at index 10 is styled over 10 to 15. The
                // exclusive-exclusive flag keeps text typed at either edge from joining the span.
                val end = start + remarkValue.length
                // The true flag makes the size 30 density-independent pixels rather than raw
                // pixels.
                value.setSpan(AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                TextHelper.applyColorSpan(intent, value, start, start + remarkValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                TextHelper.applyStyle(Typeface.BOLD, value, start, start + remarkValue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // The scene id 16 is also the first id that getFeatureIds appends.
        return SceneInfo(16, action, tag, detail, "",title,max, key, nestedScrollingEnabled, null,0,null, value
        )
    }

    override fun getPageConfig(): ItemGroup {
        return ItemGroup(
            StringDecoder.decode(byteArrayOf(), 188),
           "", arrayListOf(
                Task(
                    StringDecoder.decode(byteArrayOf(), 202)
                ) {
                    val cleaners = arrayListOf(MemoryScanner())
                    val builder = JunkExecutor.Builder().apply {
                        limit = 16
                        items = cleaners
                        listener = null
                    }
                    // The trailing callback is empty, so this step never sees when the run
                    // finishes or what it removed.
                    CleanerHub.getInstance().start(JunkExecutor(builder)){

                    }

                    // The fixed pause is the only thing that sets the step's length, and the step
                    // then reports success unconditionally.
                    delay(700L)
                    return@Task true
                },
                Task(ByteStrings.decode(byteArrayOf(), 143)){
                    val cleaners = arrayListOf(PackageCleaner())
                    val builder = JunkExecutor.Builder().apply {
                        // This run allows at most one item, against 16 in the memory step.
                        limit = 1
                        items = cleaners
                        listener = null
                    }
                    CleanerHub.getInstance().start(JunkExecutor(builder)){

                    }

                    delay(700L)
                    return@Task true
                },


                Task(
                    StringDecoder.decode(byteArrayOf(), 185)
                ) {
                    // This step does no work of its own; it only waits.
                    delay(700L)
                    return@Task true
                }
            )
        )
    }

    override fun getFeatureIds(): MutableList<Int> {
        val super1 = listOf(16, 10, 1, 8)
        // The ids are appended in place to whatever list the superclass returns, so ids already in
        // that list are not removed.
        val super2 = super.getFeatureIds()
        super2.addAll(
            super1
        )
        return super2
    }
}
