/*
 * Runs a cleaner scene guide that describes itself with a SceneInfo, asks for overlay permission
 * before routing onward, and refreshes its text from a junk scan. onStateChanged launches work
 * through ScopeHelper and sums size and item count from the CleanerHub scan pages. It may then set
 * dismissed, writes a highlighted remark and a title into getState(), and only after that invokes
 * the optional callback.
 */
package app.scene.model

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import base.app.lib.util.format.SizeFormatter
import app.cache3.ScopeHelper
import app.feature.junk.engine.task.AudioVolumeLambda
import app.junk.executor.CleanerHub
import app.permission.Router
import app.scenes.lib.R
import app.model.pair.SceneInfo
import scenes.guide.ui.dialog.SceneGuideBase
import app.strings.ByteStringDecoder
import com.common.text.helper.TextHelper
import support.text.StringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random

class QQCleanScenes : SceneGuideBase() {
    init {
        IntRange(400, 700).random(Random.Default)
    }

    override fun createState(): SceneInfo = SceneInfo(
        0x19,
        StringDecoder.decode(byteArrayOf(), 0xEA),
        StringDecoder.decode(byteArrayOf(), 0xFC),
        StringDecoder.decode(byteArrayOf(), 0x09),
        "",
        ByteStringDecoder.decode(byteArrayOf(), 0xF5),
        ByteStringDecoder.decode(byteArrayOf(), 0x24),
        "",
        ByteStringDecoder.decode(byteArrayOf(), 0x93),
        category = SceneCategory.CLEANER,
        selected = false
    )

    override fun needsPermission(): Boolean = true

    override fun getIconRes(): Int = R.drawable.ic_qq_function

    /**
     * The extra feature IDs are appended after whatever the superclass list already holds.
     */
    override fun getFeatureIds(): MutableList<Int> = super.getFeatureIds().apply {
        addAll(listOf(25, 101, 1, 10, 8, 16))
    }

    /**
     * Returns true whatever the permission result; the grant only decides whether navigation and
     * markShown happen.
     */
    override fun showIfNeeded(context: Context): Boolean {
        requestOverlayPermission(context) { granted ->
            if (granted) {
                Router.navigateWithCallback(context, StringDecoder.decode(byteArrayOf(), 0xC4), RouteArgsSetter)
                markShown()
            }
        }
        return true
    }

    override fun onStateChanged(callback: (() -> Unit)?) {
        var totalSize = 0L
        var totalCount = 0L
        ScopeHelper.launch {
            val provider = CleanerHub.getInstance()
            val config = AudioVolumeLambda.createFullClient(AudioVolumeLambda)

            // Each page adds its offset to totalSize and the sizes of its groups' item lists to
            // totalCount, with a null list counting as zero.
            provider.start(config) { page ->
                totalSize += page.offset
                page.items?.forEach { group -> totalCount += (group.items?.size ?: 0) }
            }

            // The two dismissal checks are independent, and the remark and title are still written
            // below even when dismissed is set.
            if (!hasTargetApp(0x04)) {
                dismissed = true
            }

            // 0xFA000 is 1,024,000, so a total of exactly 1,024,000 is dismissed while 1,024,001
            // is not.
            if (totalSize <= 0xFA000L) {
                dismissed = true
            }

            val sizeString = SizeFormatter.formatValue(totalSize) + SizeFormatter.formatUnit(totalSize)
            val content = if (totalSize == 0L) {
                ByteStringDecoder.decode(byteArrayOf(), 0xE4)
            } else {
                val builder = StringBuilder()
                TextHelper.appendDecoded(byteArrayOf(), 0xEF, builder, sizeString)
                TextHelper.finishDecoded(byteArrayOf(), 0x78, builder)
            }

            val count = sizeString
            // Enlarge, colour and style the size part of the summary text
            val highlightColor = runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), 0xEA)) }.getOrDefault(0)
            val spannable = SpannableString(content)
            if (highlightColor != 0) {
                // Only the first occurrence of the size string is styled; if the content does not
                // contain it, as in the zero-size text, no spans are added.
                val start = content.indexOf(count)
                if (start >= 0) {
                    // The size is 30 dip, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
                    // inserted at either edge stays unstyled.
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, count.length + start, 33)
                    TextHelper.applyColorSpan(highlightColor, spannable, start, count.length + start, 33)
                    TextHelper.applyStyleSpan(1, spannable, start, count.length + start, 33)
                }
            }
            getState().remark = spannable
            getState().title = if (ScenesManager.getInstance().useStaticTitle()) {
                ByteStringDecoder.decode(byteArrayOf(), 0x1C)
            } else {
                buildSizeLabel(totalSize, totalCount)
            }

            // The callback runs inside the launched block after the state is written, so the
            // caller sees the new remark and title.
            callback?.invoke()
        }
    }
}
