/*
 * Guides the user through a scene whose SceneInfo is built from decoded strings with the WIFI
 * category and an extended feature-id list. showIfNeeded asks for overlay permission and, only
 * once it is granted, routes onward and marks the scene shown. onStateChanged runs a junk scan in
 * a launched coroutine and sums the reported sizes. It flags the scene dismissed when a target-app
 * check fails or the total is small, then stores a styled size remark in the state before calling
 * the callback.
 */
package app.scene.model

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import StringDecoder.Resources2.StringDecoder
import app.permission.Router
import app.junk.executor.CleanerHub
import app.feature.junk.engine.task.AudioVolumeLambda
import app.cache3.ScopeHelper
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.entity.SceneCategory
import scenes.guide.ui.dialog.SceneGuideBase
import app.model.pair.SceneInfo
import app.strings.ByteStringDecoder
import com.common.text.helper.TextHelper
import base.app.lib.util.format.SizeFormatter

class QQSpeedScene : SceneGuideBase() {
    init {
        IntRange(400, 700).random()
    }

    override fun createState(): SceneInfo {
        return SceneInfo(
            7,
            StringDecoder.decode(byteArrayOf(), 86),
            StringDecoder.decode(byteArrayOf(), 118),
            StringDecoder.decode(byteArrayOf(), 131),
            "",
            StringDecoder.decode(byteArrayOf(), 107),
            ByteStringDecoder.decode(byteArrayOf(), 103),
            StringDecoder.decode(byteArrayOf(), 81),
            ByteStringDecoder.decode(byteArrayOf(), 71),
            category = SceneCategory.WIFI,
            enabled = true
        )
    }
    override fun getIconRes(): Int = R.drawable.ic_qq_function
    override fun getFeatureIds(): MutableList<Int> {
        return super.getFeatureIds().apply {
            // Ids 1, 10, 16 and 8 are appended after whatever the base class returns, so any id
            // already present appears twice.
            addAll(listOf(1, 10, 16, 8))
        }
    }

    override fun showIfNeeded(context: Context): Boolean {
        // The result is true whatever the user decides, because the grant arrives later in the
        // callback.
        requestOverlayPermission(context) { granted ->
            if (granted) {
                Router.navigateWithCallback(
                    context,
                    ByteStringDecoder.decode(byteArrayOf(), 130),
                    ShortVideoRouteInitializer
                )
                markShown()
            }
        }
        return true
    }

    override fun onStateChanged(callback: (() -> Unit)?) {
        var totalJunk = 0L
        ScopeHelper.launch {
            val processes = CleanerHub.getInstance()
            val result = AudioVolumeLambda.createFullClient(AudioVolumeLambda)
            // Every reported item adds its offset to the running total used by all later steps.
            processes.start(result) { item ->
                totalJunk += item.offset
            }
            if (!hasTargetApp(4)) {
                dismissed = true
            }
            // Exactly 1024000 still dismisses, since the check is <=. The remark is built either
            // way.
            if (totalJunk <= 1024000L) {
                dismissed = true
            }
            val sizeStr = SizeFormatter.formatValue(totalJunk) + SizeFormatter.formatUnit(totalJunk)
            val size = getState()
            val content = if (totalJunk == 0L) {
                StringDecoder.decode(byteArrayOf(), 70)
            } else {
                val builder = StringBuilder()
                TextHelper.appendDecoded(byteArrayOf(), 160, builder, sizeStr)
                TextHelper.finishDecoded(byteArrayOf(), 204, builder)
            }
            // A parse failure yields 0, and so does a parsed fully transparent color. Both skip
            // the size styling below.
            val color = runCatching { Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 53)) }.getOrDefault(0)
            val spannable = SpannableString(content)
            if (color != 0) {
                val start = content.indexOf(sizeStr)
                if (start >= 0) {
                    // Styling covers only the first occurrence of sizeStr, with flag 33
                    // (SPAN_EXCLUSIVE_EXCLUSIVE).
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, start + sizeStr.length, 33)
                    TextHelper.setColorSpan(color, spannable, start, start + sizeStr.length, 33)
                    TextHelper.setStyleSpan(1, spannable, start, start + sizeStr.length, 33)
                }
            }
            size.remark = spannable

            // This runs inside the coroutine, after the remark is set.
            callback?.invoke()
        }

    }

}
