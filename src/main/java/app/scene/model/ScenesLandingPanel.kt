/*
 * Supplies the display data and screens for a guide scene with feature id 12. createState builds
 * the scene's texts, puts a random number from 10 to 20 into one line and styles part of the
 * content text. ScenesManager's isEnabled flag is read again on each call, so it sets which
 * candidates are sampled and which fragment gets committed into the caller's container. When the
 * flag is off, sampling and the landing page fall back to the parent class.
 */
package app.scene.model

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.belviza.landing.LandingReportFragment
import app.db.functional.Consumer2
import app.util.ByteStrings
import app.device.FragmentCommitter
import app.model.pair.Rule
import app.model.pair.SceneInfo
import app.model.pair.Span
import app.scene.R
import app.scenes.networktest.NetworkTestFragment
import app.util.StringUtils
import com.app.landing.speed.header.LandingHeaderReportFragment
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import oooO00o0.o0ooOOo.oooOOOo0
import scenes.guide.ui.dialog.SceneGuideBase

class ScenesLandingPanel : SceneGuideBase() {

    /**
     * Adds 12 to the parent's list, the same id that createState passes as the first SceneInfo
     * argument.
     */
    override fun getFeatureIds(): MutableList<Int> {
        val list = super.getFeatureIds()
        list.addAll(mutableListOf(12))
        return list
    }

    /**
     * take(1) gives at most one id, and an empty list when nothing is unshown, so this scene never
     * offers more than one candidate while enabled.
     */
    override fun sampleCandidates(): List<Int> {
        return if (ScenesManager.getInstance().isEnabled()) {
            collectUnshownIds().take(1)
        } else {
            super.sampleCandidates()
        }
    }

    override fun createState(): SceneInfo {
        // 1. 基础文本
        val titleText = oooOOOo0.oO0o0o00(byteArrayOf(), 7)
        val badgeStyle = ByteStrings.decode(byteArrayOf(), 12)
        val iconDescendingStyle = ByteStrings.decode(byteArrayOf(), 240)
        val titleDescendingStyle = oooOOOo0.oO0o0o00(byteArrayOf(), 200)
        val subTitleText = oooOOOo0.oO0o0o00(byteArrayOf(), 255)
        val buttonText = oooOOOo0.oO0o0o00(byteArrayOf(), 239)
        // 随机数字 10-20
        val builder = StringBuilder()
            .append(oooOOOo0.oO0o0o00(byteArrayOf(), 230))
            .append((10..20).random())
        val descendingStyle = StringUtils.appendDecoded(byteArrayOf(), 91, builder)
        val remark = ByteStrings.decode(byteArrayOf(), 224)
        val content = ByteStrings.decode(byteArrayOf(), 48)
        val descendingValue = ByteStrings.decode(byteArrayOf(), 61)
        // 颜色与字号 span
        val color = runCatching { Color.parseColor(oooOOOo0.oO0o0o00(byteArrayOf(), 251)) }.getOrDefault(0)
        val spannableString = SpannableString(content)
        if (color != 0) {
            // Only the first match is styled. If descendingValue is not in content, the text stays
            // plain.
            val spIndex = content.indexOf(descendingValue)
            if (spIndex >= 0) {
                // This is an exclusive end index: a match at 5 with length 3 covers indices 5 to
                // 7.
                val spLength = spIndex + descendingValue.length
                spannableString.setSpan(
                    AbsoluteSizeSpan(30, true),
                    spIndex,
                    spLength,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                StringUtils.setForegroundColor(
                    color,
                    spannableString,
                    spIndex,
                    spLength,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                StringUtils.setTextStyle(
                    1,
                    spannableString,
                    spIndex,
                    spLength,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // The first argument, 12, matches the id added in getFeatureIds. The styled
        // SpannableString goes in through the named remark parameter.
        return SceneInfo(
            12,
            titleText,
            badgeStyle,
            iconDescendingStyle,
            titleDescendingStyle,
            subTitleText,
            buttonText,
            descendingStyle,
            remark,
            remark = spannableString,
            selected = true
        )
    }

    override fun createSegments(): Rule {
        // Each span starts where the previous one ends, so 0–33, 33–52 and 52–69 leave no gap and
        // do not overlap.
        return Rule(
            "",
            ByteStrings.decode(byteArrayOf(), 55),
            Span(0, 33),
            Span(33, 52),
            Span(52, 69)
        )
    }

    override fun getIconRes(): Int = R.drawable.ic_velocity_function

    override fun showStyledGuide(
        activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle
    ) {
        // When enabled this commits LandingReportFragment, and otherwise
        // LandingHeaderReportFragment. showLandingPage uses the header fragment in the opposite
        // case.
        if (ScenesManager.getInstance().isEnabled()) {
            activity.apply {
                FragmentCommitter.commitFragment(
                    supportFragmentManager,
                    LandingReportFragment(),
                    container.id,
                    ""
                )
            }
        } else {
            activity.apply {
                FragmentCommitter.commitFragment(
                    supportFragmentManager,
                    LandingHeaderReportFragment(),
                    container.id,
                    ""
                )
            }
        }
    }

    override fun showGuideWithCallback(
        activity: FragmentActivity, container: ViewGroup, resultCallback: Consumer2<Boolean>
    ) {
        activity.apply {
            FragmentCommitter.commitFragment(
                supportFragmentManager,
                NetworkTestFragment().apply {
                    // The caller's callback is set on the fragment before the commit, so the
                    // result goes back through the callback the caller supplied.
                    this.resultCallback = resultCallback
                },
                container.id,
                ""
            )
        }
    }

    override fun showLandingPage(
        activity: FragmentActivity, container: ViewGroup, style: ScenesLandingStyle
    ) {
        // When disabled, the parent class's landing page is shown instead of any fragment from
        // this class.
        if (ScenesManager.getInstance().isEnabled()) {
            activity.apply {
                FragmentCommitter.commitFragment(
                    supportFragmentManager,
                    LandingHeaderReportFragment(),
                    container.id,
                    ""
                )
            }
        } else {
            super.showLandingPage(activity, container, style)
        }
    }
}
