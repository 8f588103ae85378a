/*
 * Builds a popup module that loads media sections through a `ScanTask`, sums them into
 * `totalSize`, and shows that total in a popup binding. `checkEnabled` resets `items` and
 * `totalSize`, reloads them from `store`, then rewrites the binding's `editTitle` and `editHint`.
 * `isAvailable` and both text builders read the same `totalSize`, so their output depends on the
 * last load. The first task from `getEventHandler` clears each loaded section and lowers
 * `totalSize` by that section's value.
 */
package app.news.popup

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import base.app.lib.util.format.SizeFormatter as FileUtils
import app.db.functional.MediaSection
import app.scan.base.ScanTask
import app.apk.scan.SinglePackageCleaner
import app.data.page.dao.ActionItem
import app.data.page.dao.SceneGroup
import app.data.page.dao.TaskItem
import app.download.registry.PluginModule
import ad.ui.cache.NewsPopupTypes
import app.util.ByteStrings
import app.text.span.util.Spans
import kotlinx.coroutines.delay
import support.text.StringDecoder

class MessageCache : PluginModule() {

    /* =========================
     * 常量
     * ========================= */

    companion object {
        /**
         * Assigned to `checkSetId` of every binding that `createBinding` returns.
         */
        private const val KEY_VERSION = 11

        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 143)
        }
    }

    /**
     * Running sum of each loaded section's `updatedAt`. It is reset and refilled in `checkEnabled`
     * and reduced by the clearing task.
     */
    var totalSize = 0L

    /**
     * Created on first access, which is either `checkEnabled` or the clearing task.
     */
    val store: ScanTask by lazy {
        SinglePackageCleaner(
            StringDecoder.decode(byteArrayOf(), 232),
            StringDecoder.decode(byteArrayOf(), 200)
        )
    }

    /**
     * Holds the sections from the most recent `load`. The clearing task walks this list.
     */
    val items = mutableListOf<MediaSection>()

    /**
     * 20971520 is 20 × 1024 × 1024, and the comparison is strict, so a total of exactly 20 MB
     * returns false. `context` is not read.
     */
    override fun isAvailable(context: Any?): Boolean {
        // 20 MB
        return totalSize > 20971520L
    }

    override fun getLabelRes(): Int = NewsPopupTypes.news_icon_pop_wechat

    /**
     * Both texts are built from `totalSize` as it stands at this call. `checkEnabled` later
     * replaces them with fresh values.
     */
    override fun createBinding(): ActionItem {
        return ActionItem(
            1,
            title = StringDecoder.decode(byteArrayOf(), 184),
            StringDecoder.decode(byteArrayOf(), 124),
            "",
            ByteStrings.decode(byteArrayOf(), 247),
            editTitle = buildHighlightedPreview(),
            StringDecoder.decode(byteArrayOf(), 241),
            ByteStrings.decode(byteArrayOf(), 92),
            editHint = buildHighlightedText()
        ).apply {
            checkSetId = KEY_VERSION
            extra = ""
        }
    }

    /* =========================
     * 标题 / 标签
     * ========================= */

    fun buildHighlightedText(): CharSequence {
        // Number and unit are joined with no separator, and this exact string is later searched
        // for in the finished text.
        val size = "${FileUtils.sizeNumber(totalSize)}${FileUtils.sizeUnit(totalSize)}"
        val builder = StringBuilder()
        Spans.appendText(byteArrayOf(), 108, builder, size)
        val source =
            Spans.finishText(byteArrayOf(), 5, builder)
        // An unparsable colour falls back to 0, which equals `Color.TRANSPARENT`, so the text is
        // returned without any spans.
        val color =
            runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), 58)) }.getOrDefault(0)

        val span = SpannableString(source)

        if (color != Color.TRANSPARENT) {
            arrayOf<String?>(size).forEach { content ->
                content?.let {
                    // `indexOf` finds only the first occurrence. If the size string is absent from
                    // the finished text, the unstyled span is returned at once.
                    val start = source.indexOf(it)
                    if (start < 0) {
                        return span
                    }
                    // Colour and bold cover just the size substring. Exclusive bounds keep text
                    // inserted at either edge from taking on the style.
                    Spans.setColorSpan(
                        color,
                        span,
                        start,
                        start + it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    Spans.setStyleSpan(
                        Typeface.BOLD,
                        span,
                        start,
                        start + it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return span
    }


    /**
     * Follows the same steps as `buildHighlightedText`, but uses different decode parameters for
     * the append, finish and colour steps.
     */
    fun buildHighlightedPreview(): CharSequence {
        val size =
            "${FileUtils.sizeNumber(totalSize)}${FileUtils.sizeUnit(totalSize)}"
        val builder = StringBuilder()
        Spans.appendText(
            byteArrayOf(),
            173, builder, size
        )

        val source =
            Spans.finishText(byteArrayOf(), 230, builder)

        val color =
            runCatching { android.graphics.Color.parseColor(ByteStrings.decode(byteArrayOf(), 34)) }.getOrDefault(0)

        val span = SpannableString(source)

        if (color != android.graphics.Color.TRANSPARENT) {
            arrayOf<String?>(size).forEach { content ->
                content?.let {
                    val start = source.indexOf(it)
                    if (start < 0) {
                        return span
                    }
                    Spans.setColorSpan(
                        color,
                        span,
                        start,
                        start + it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    Spans.setStyleSpan(
                        Typeface.BOLD,
                        span,
                        start,
                        start + it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return span
    }


    override suspend fun checkEnabled(binding: Any?): Boolean {
        try {
            // Clearing first stops repeated calls from adding the same sections twice.
            items.clear()
            totalSize = 0
            // The callback runs once per section, appending it and adding its `updatedAt` to
            // `totalSize`.
            store.load { section: MediaSection ->
                items += section
                totalSize += section.updatedAt
            }
            getBinding().editTitle = buildHighlightedPreview()
            getBinding().editHint = buildHighlightedText()
        } catch (e: Exception) {
            return false
        }
        return true
    }

    /**
     * Builds three tasks. Each one suspends for 700 ms and reports true, and only the first does
     * real work.
     */
    override fun getEventHandler(): SceneGroup {
        return SceneGroup(
            ByteStrings.decode(byteArrayOf(), 217),
            "",
            mutableListOf<TaskItem>().apply {
                this += TaskItem(
                    title = ByteStrings.decode(
                        byteArrayOf(),
                        52
                    )
                ) {
                    // Clears each section through `store` and subtracts its value, so `totalSize`
                    // can drop to zero or below and `isAvailable` turns false.
                    items.forEach { section ->
                        store.clearCache(section)
                        totalSize -= section.updatedAt
                    }
                    delay(700)
                    true
                }
                this += TaskItem(title = StringDecoder.decode(byteArrayOf(), 106)) {
                    delay(700)
                    true
                }
                this += TaskItem(
                    title = ByteStrings.decode(
                        byteArrayOf(),
                        114
                    )
                ) {
                    delay(700)
                    true
                }
            }
        )
    }
}
