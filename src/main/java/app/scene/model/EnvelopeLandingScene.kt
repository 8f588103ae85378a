/*
 * Describes one guide scene to the surrounding scene framework. createState builds the card's
 * SceneInfo from decoded text, with one label in the remark highlighted. The two show methods each
 * commit a fragment into the caller's container: a header, or a test page that reports back
 * through the callback. The value 19 is used both as the card's first SceneInfo argument and as
 * the extra feature id.
 */
package app.scene.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.db.functional.Consumer2
import app.device.FragmentCommitter
import app.core.scenes.R
import app.model.pair.RankedItem
import app.model.pair.SceneInfo
import scenes.guide.ui.dialog.SceneGuideBase
import com.app.landing.speed.header.SpeedHeaderFragment
import text.cipher.StringCipher
import com.common.text.helper.TextHelper
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import kotlin.random.Random
import oooO00o0.o0ooOOo.oooOOOo0

class EnvelopeLandingScene : SceneGuideBase() {

    /**
     * Reading this before it is assigned, directly or through items, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sceneItems: List<RankedItem>
    // The test page hands its items over under this name.
    var items: List<RankedItem>
        get() = sceneItems
        set(value) { sceneItems = value }

    override fun createState(): SceneInfo {
        val title = StringCipher.decode(byteArrayOf(), 86)
        val code = StringCipher.decode(byteArrayOf(), 128)
        val subtitle = StringCipher.decode(byteArrayOf(), 96)
        val detail = oooOOOo0.oO0o0o00(byteArrayOf(), 43)
        val bullet = oooOOOo0.oO0o0o00(byteArrayOf(), 176)
        val btnText = StringCipher.decode(byteArrayOf(), 139)
        // IntRange is inclusive, so the appended number is any of 10 through 20, for example 17,
        // and it changes on each call.
        val flag = oooOOOo0
            .oO0o0o00(byteArrayOf(), 68) + IntRange(10, 20).random(Random.Default)
        // The decoded text is appended after flag, so emoji starts with flag's text and its random
        // number.
        val emoji = TextHelper.appendDecoded(byteArrayOf(), 172, StringBuilder(flag))
        val tag = StringCipher.decode(byteArrayOf(), 71)
        val hint = StringCipher.decode(byteArrayOf(), 88)
        val defaultLabel = oooOOOo0.oO0o0o00(byteArrayOf(), 63)
        val colorStr = StringCipher.decode(byteArrayOf(), 248)
        // Enlarges, colours and bolds the label inside the hint text
        val ss = SpannableString(hint).apply {
            // An unparsable colour string is caught and becomes 0, and a parsed 0 is treated the
            // same way, so no span is applied.
            val color = runCatching { Color.parseColor(colorStr) }.getOrDefault(0)
            if (color != 0) {
                // Only the first occurrence of the label is styled, and nothing is styled when the
                // label is absent.
                val idx = hint.indexOf(defaultLabel)
                if (idx >= 0) {
                    val end = idx + defaultLabel.length
                    // The true flag makes 30 a dip size, not pixels.
                    setSpan(AbsoluteSizeSpan(30, true), idx, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.applySpan(color, this, idx, idx + defaultLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.applyStyle(Typeface.BOLD, this, idx, idx + defaultLabel.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return SceneInfo(
            19,
            title,
            code,
            subtitle,
            detail,
            bullet,
            btnText,
            emoji,
            tag,
            remark = ss,
            selected = true,
        )
    }

    override fun showStyledGuide(activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle) {
        val mgr = activity.supportFragmentManager
        SpeedHeaderFragment().run {
            FragmentCommitter.commitFragment(mgr, this, container.id, "")
        }
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_redpacket_function
    }

    override fun showGuideWithCallback(activity: FragmentActivity, container: ViewGroup, callback: Consumer2<Boolean>) {
        val mgr = activity.supportFragmentManager
        // The callback is set before the commit, so the fragment has it once it is attached.
        val fragment = EnvelopeTestFragment().apply { this.callback = callback }
        FragmentCommitter.commitFragment(mgr, fragment, container.id, "")
    }

    override fun getFeatureIds(): MutableList<Int> {
        return super.getFeatureIds().apply {
            // 19 is appended after the parent's ids without checking whether it is already there.
            addAll(mutableListOf(19))
        }
    }
}
