/*
 * Builds a guide scene with id 3, wifi category and selected state. Showing it asks for overlay
 * permission and, only when that is granted, routes to a decoded destination with the same integer
 * extra 4 that RouteArgsSetter adds, then marks itself shown. A state refresh runs a cleaner scan
 * in a coroutine and sums the sizes it reports. It dismisses the scene when a required app is
 * missing or the total is at most 1024000. It then rewrites the remark with the formatted size
 * styled, and finally invokes the callback.
 */
package app.scene.model

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.R
import base.app.lib.util.format.SizeFormatter
import app.cache3.ScopeHelper
import app.strings.ByteStringDecoder
import com.common.text.helper.TextHelper
import app.junk.executor.CleanerHub
import app.model.pair.SceneInfo
import app.permission.Router
import app.feature.junk.engine.task.AudioVolumeLambda
import scenes.guide.ui.dialog.SceneGuideBase
import support.text.StringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import kotlin.random.Random

class WechatSpeedScenes : SceneGuideBase() {
    override fun createState(): SceneInfo {
        (400..700).random(Random.Default)
        return SceneInfo(
            3,
            StringDecoder.decode(
                byteArrayOf(),
                16
            ),
            ByteStringDecoder.decode(
                byteArrayOf(),
                50
            ),
            StringDecoder.decode(
                byteArrayOf(),
                156
            ),
            "",
            StringDecoder.decode(
                byteArrayOf(),
                119
            ),
            ByteStringDecoder.decode(byteArrayOf(), 63),
            StringDecoder.decode(
                byteArrayOf(),
                98
            ),
            StringDecoder.decode(
                byteArrayOf(),
                132
            ),
            category = SceneCategory.WIFI,
            selected = true
        )
    }

    override fun getIconRes(): Int = R.drawable.ic_wechat_function

    /**
     * The ids 1, 10, 16 and 8 are appended to whatever the parent returns, and any duplicates are
     * kept.
     */
    override fun getFeatureIds(): MutableList<Int> = super.getFeatureIds().apply {
        addAll(listOf(1, 10, 16, 8))
    }

    override fun showIfNeeded(context: Context): Boolean {
        // The permission result arrives through this callback, and the method returns true whether
        // or not permission is granted.
        requestOverlayPermission(context) {
            if (it) {
                Router.navigateWithCallback(
                    context,
                    StringDecoder.decode(
                        byteArrayOf(),
                        68
                    )
                ) { extras ->
                    extras.withInt(
                        StringDecoder.decode(
                            byteArrayOf(),
                            159
                        ),
                        4
                    )
                }
                markShown()
            }
        }
        return true
    }

    override fun onStateChanged(callback: (() -> Unit)?) {
        // The cleaner callback adds to this local, which is read once start returns.
        var cleanedSize = 0L
        ScopeHelper.launch {
            CleanerHub.getInstance().start(AudioVolumeLambda.createCoreClient(AudioVolumeLambda)) { item ->
                cleanedSize += item.offset
            }
            // Both checks only set dismissed and this method never clears it; for example, a total
            // of exactly 1024000 dismisses, while 1024001 passes this check.
            if (!hasTargetApp(2)) dismissed = true
            if (cleanedSize <= 1024000L ) {
                dismissed = true
            }
            // Number and unit are joined with no separator, and this exact string is later
            // searched for in the remark.
            val formattedSize =
                SizeFormatter.formatValue(cleanedSize).plus(SizeFormatter.formatUnit(cleanedSize))

            // A zero total uses fixed text that need not contain formattedSize, so usually no span
            // is set; other totals are inserted into a template.
            getState().remark = when (cleanedSize) {
                0L -> StringDecoder.decode(
                    byteArrayOf(),
                    206
                )

                else -> {
                    val builder = StringBuilder()
                    TextHelper.appendDecoded(
                        byteArrayOf(),
                        90,
                        builder,
                        formattedSize
                    )
                    TextHelper.toDecodedString(byteArrayOf(), 17, builder)
                }
            }.run {
                val target = formattedSize
                // A color that fails to parse becomes 0, and so does one that parses to 0; either
                // way styling is skipped.
                val color = runCatching { Color.parseColor(StringDecoder.decode(
                    byteArrayOf(),
                    158
                )) }.getOrDefault(0)
                SpannableString(this).apply {
                    if (color != 0) {
                        // Only the first occurrence is styled. For example, in a remark of "freed
                        // 1.5MB", the range runs from 6 to 11.
                        indexOf(target).takeIf { it >= 0 }?.let {
                            // The second argument, true, makes the size 30 dip.
                            setSpan(AbsoluteSizeSpan(30, true), it, it + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            TextHelper.setColorSpan(color, this, it, it + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            TextHelper.setStyleSpan(Typeface.BOLD, this, it, it + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            }
            // The callback runs inside the coroutine, after the remark and dismissal are updated.
            callback?.invoke()
        }
    }

}
