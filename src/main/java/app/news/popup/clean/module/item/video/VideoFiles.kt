package app.news.popup.clean.module.item.video

import android.graphics.Color
import android.text.SpannableString
import app.download.registry.PluginModule
import app.download.registry.binding
import app.data.page.dao.ActionItem
import app.data.page.dao.SceneGroup
import app.data.page.dao.TaskItem
import ad.ui.cache.NewsPopupTypes
import app.scan.base.ScanTask as PackageCleaner
import app.apk.scan.SinglePackageCleaner
import app.db.functional.MediaSection
import base.app.lib.util.format.SizeFormatter
import app.util.crypt.core.impl.BytesDecoder
import app.common.text.span.SpanHelper
import io.reactivex.rxjava3.functions.Consumer as Callback2
import kotlinx.coroutines.delay
import support.text.StringDecoder

/**
 * Which row is shown and what it says depend on a byte total gathered by the lazily built scanner:
 * checkEnabled refills entries and totalBytes and rebuilds both texts, and the first handler task
 * clears each entry and subtracts its size.
 */
class VideoFiles : PluginModule() {

    /**
     * Built on first access, so the scanner is created only when checkEnabled or the clearing task
     * first uses it.
     */
    private val cache: PackageCleaner by lazy {
        SinglePackageCleaner(
            StringDecoder.decodeString(byteArrayOf(), 196),
            StringDecoder.decodeString(byteArrayOf(), 100)
        )
    }
    /**
     * Filled by checkEnabled and walked by the first TaskItem; it is emptied before every scan so
     * repeated checks do not add the same sections twice.
     */
    private val entries = mutableListOf<MediaSection>()
    private var totalBytes = 0L

    override fun getLabelRes() = NewsPopupTypes.news_icon_pop_qq

    /**
     * The threshold is 20 * 1024 * 1024 = 20,971,520 bytes; the comparison is strict, so a total
     * of exactly that amount reports unavailable.
     */
    override fun isAvailable(b: Any?) = totalBytes > 20L * 1024 * 1024

    /**
     * Both styled texts are computed from totalBytes when the binding is built, so before any scan
     * they show a total of 0; checkEnabled assigns them again after scanning.
     */
    override fun createBinding(): ActionItem {
        return ActionItem(
            1,
            StringDecoder.decodeString(byteArrayOf(), 40),
            StringDecoder.decodeString(byteArrayOf(), 76),
            "",
            BytesDecoder.decodeBytes(byteArrayOf(), 117),
            editTitle = buildSubtitle(),
            StringDecoder.decodeString(byteArrayOf(), 3),
            BytesDecoder.decodeBytes(byteArrayOf(), 113),
            editHint = buildTitle()
        ).apply { checkSetId = 19; extra = "" }
    }

    private fun buildSubtitle(): CharSequence {
        // Value and unit are joined into one label, which is later searched for inside the built
        // content to place the highlight.
        val sizeLabel = SizeFormatter.formatValue(totalBytes) + SizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        SpanHelper.appendDecoded(byteArrayOf(), 194, builder, sizeLabel)
        val content = SpanHelper.buildDecoded(byteArrayOf(), 147, builder)
        // A color string that fails to parse falls back to 0, which skips highlighting and returns
        // the text unstyled.
        val color = runCatching { Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 144)) }.getOrDefault(0)
        val keys = arrayOf<String?>(sizeLabel.toString())
        val spannable = SpannableString(content)
        // Highlight the size label within the content
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // Only the first occurrence of the label is styled; if the label is not in the
                    // content, the unstyled spannable is returned at once.
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    // Both spans cover start until start + key.length, the whole label.
                    SpanHelper.setColorSpan(color, spannable, start, key.length + start, 33)
                    SpanHelper.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    /**
     * Same steps as buildSubtitle with different decoded inputs; its result goes to editHint
     * instead of editTitle.
     */
    private fun buildTitle(): CharSequence {
        val sizeLabel = SizeFormatter.formatValue(totalBytes) + SizeFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        SpanHelper.appendDecoded(byteArrayOf(), 104, builder, sizeLabel)
        val content = SpanHelper.buildDecoded(byteArrayOf(), 151, builder)
        val color = runCatching { Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 158)) }.getOrDefault(0)
        val keys = arrayOf<String?>(sizeLabel.toString())
        val spannable = SpannableString(content)
        // Highlight the size label within the content
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    SpanHelper.setColorSpan(color, spannable, start, key.length + start, 33)
                    SpanHelper.setStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    override suspend fun checkEnabled(b: Any?): Boolean {
        // Returns true after a complete scan; any exception from loading or text building yields
        // false, leaving entries and totalBytes with whatever was collected before the failure.
        return try {
            entries.clear()
            totalBytes = 0
            // Each delivered section is appended and its updatedAt added to the total; the texts
            // are rebuilt after loading so the binding shows the new sum.
            cache.load(object : Callback2<MediaSection> {
                override fun accept(value: MediaSection) {
                    val entry = value as MediaSection
                    entries.add(entry)
                    totalBytes += entry.updatedAt
                }
            })
            binding.editTitle = buildSubtitle()
            binding.editHint = buildTitle()
            true
        } catch (e: Exception) { false }
    }

    override fun getEventHandler() = SceneGroup(
        BytesDecoder.decodeBytes(byteArrayOf(), 226),
        "",
        mutableListOf(
            TaskItem(StringDecoder.decodeString(byteArrayOf(), 54)) {
                // Every collected entry is cleared through the scanner and its size subtracted
                // from totalBytes; the entries list itself is not emptied here.
                entries.forEach { entry ->
                    cache.clearCache(entry)
                    totalBytes -= entry.updatedAt
                }
                // Each of the three tasks waits 700 ms and then reports success with true.
                delay(700)
                true
            },
            TaskItem(StringDecoder.decodeString(byteArrayOf(), 7)) {
                delay(700)
                true
            },
            TaskItem(StringDecoder.decodeString(byteArrayOf(), 26)) {
                delay(700)
                true
            },
        )
    )

    companion object {
        // Runs once when the companion object is initialized; the decoded result is discarded.
        init { BytesDecoder.decodeBytes(byteArrayOf(), 250) }
    }
}
