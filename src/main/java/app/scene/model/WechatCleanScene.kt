/*
 * Defines an unselected cleaner-category scene guide with id 21. showIfNeeded asks for overlay
 * permission and, once it is granted, routes to a page carrying an int extra. onStateChanged runs
 * a junk scan in a coroutine and adds up the reported sizes and entry counts. It can then flag the
 * scene as dismissed, writes a highlighted remark and a subtitle into the shared state, and
 * finally invokes the caller's callback.
 */
package app.scene.model

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.R
import base.app.lib.util.format.SizeFormatter
import app.feature.junk.engine.task.AudioVolumeLambda
import app.junk.executor.CleanerHub
import app.cache3.ScopeHelper
import app.model.pair.SceneInfo
import app.permission.Router
import scenes.guide.ui.dialog.SceneGuideBase
import app.strings.ByteStringDecoder
import app.util.text.TextHelpers
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import support.text.StringDecoder

open class WechatCleanScene : SceneGuideBase() {
    override fun createState(): SceneInfo {
        (400..700).random()
        return SceneInfo(
            21,
            ByteStringDecoder.decode(byteArrayOf(), 110),
            ByteStringDecoder.decode(byteArrayOf(), 2),
            StringDecoder.decode(byteArrayOf(), 64),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 7),
            StringDecoder.decode(byteArrayOf(), 171),
            "",
            StringDecoder.decode(byteArrayOf(), 15),
            category = SceneCategory.CLEANER,
            selected = false
        )
    }

    override fun getIconRes(): Int = R.drawable.ic_wechat_function

    /**
     * Keeps whatever ids the parent supplies and appends six more, so the result is the parent
     * list plus 21, 100, 1, 10, 8 and 16 in that order.
     */
    override fun getFeatureIds(): MutableList<Int> {
        val features = super.getFeatureIds()
        features.addAll(listOf(21, 100, 1, 10, 8, 16))
        return features
    }

    override fun showIfNeeded(context: Context): Boolean {
        // The method returns true whether or not permission is granted, because navigation happens
        // only inside the permission callback.
        requestOverlayPermission(context) { granted ->
            if (granted) {
                Router.navigateWithCallback(context, StringDecoder.decode(byteArrayOf(), 174)) {
                    // Uses the same decoded key and value 2 as ScenePostcardSetter.
                    it.withInt(StringDecoder.decode(byteArrayOf(), 109), 2)
                }
                markShown()
            }
        }
        return true
    }

    override fun onStateChanged(callback: (() -> Unit)?) {
        // The accumulators are local, so each call starts from zero and the progress lambda
        // updates them in place.
        var totalSize = 0L
        var fileCount = 0L
        ScopeHelper.launch {
            val junkExecutor = CleanerHub.getInstance()
            val scanner = AudioVolumeLambda.createCoreClient(AudioVolumeLambda)
            // Each progress report adds its offset to the total and the size of every entry's item
            // list to the count, with a null list counting as zero.
            junkExecutor.start(scanner) { progress ->
                totalSize += progress.offset
                progress.items?.forEach { entry ->
                    fileCount += entry.items?.size ?: 0
                }
            }
            if (!hasTargetApp(2)) {
                dismissed = true
            }
            // The threshold is 1024000 bytes: a scan totalling 900000 dismisses the scene, while
            // 2000000 leaves it. Neither check ever resets dismissed to false.
            if (totalSize <= 1024000L) {
                dismissed = true
            }
            val sizeStr = SizeFormatter.formatValue(totalSize) +
                      SizeFormatter.formatUnit(totalSize)

            // A zero total gets a fixed message, and any other total embeds the formatted size
            // into the decoded template.
            val content = if (totalSize == 0L) {
                StringDecoder.decode(byteArrayOf(), 162)
            } else {
                val builder = StringBuilder()
                TextHelpers.appendDecoded(byteArrayOf(), 179, builder, sizeStr)
                TextHelpers.buildDecoded(byteArrayOf(), 153, builder)
            }

            val keyMain = sizeStr.toString()
            // A colour that fails to parse yields 0, which skips all highlighting below.
            val highlightColor = runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), 13)) }.getOrDefault(0)
            // Enlarge, colour and bold the size inside the summary text
            val spannable = SpannableString(content)
            if (highlightColor != 0) {
                // Only the first occurrence of the size text is styled. For example, an index of 5
                // with a 6-character size spans positions 5 to 11, and flag 33 makes the span
                // exclusive at both ends.
                val index = content.indexOf(keyMain)
                if (index >= 0) {
                    spannable.setSpan(AbsoluteSizeSpan(30, true), index, keyMain.length + index, 33)
                    TextHelpers.setColorSpan(highlightColor, spannable, index, keyMain.length + index, 33)
                    TextHelpers.setStyleSpan(1, spannable, index, keyMain.length + index, 33)
                }
            }
            getState().remark = spannable

            // Simple mode shows a fixed subtitle, and otherwise the label is built from the
            // scanned total and file count.
            getState().subtitle = if (ScenesManager.getInstance().isSimpleMode()) {
                StringDecoder.decode(byteArrayOf(), 77)
            } else {
                buildSizeLabel(totalSize, fileCount)
            }
            // The callback runs only after remark and subtitle are set, and it is skipped when
            // null.
            callback?.invoke()
        }
    }
}
