/*
 * Guide scene for the WIFI category, identified by the number 14 in both its state and its feature
 * ids. createState builds the scene info, and its remark is a text whose keyword generateSpannable
 * highlights. Both show methods commit a network-check fragment into the container whose id comes
 * from the passed view group.
 */
package app.scene.model

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import support.text.StringDecoder
import app.common.text.span.SpanHelper
import app.db.functional.Consumer2
import app.device.FragmentCommitter
import app.model.pair.Rule
import app.model.pair.SceneInfo
import app.model.pair.Span
import app.scene.R
import app.scenes.network.check.fragment.NetworkCheckFragment
import app.scenes.network.check.fragment.NetworkCheckHeaderFragment
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import oooO00o0.o0ooOOo.oooOOOo0
import scenes.guide.ui.dialog.SceneGuideBase

class WifiPreventScene : SceneGuideBase() {

    /**
     * Nine decoded text values are passed by position, then category and remark by name, so the
     * remark spans are built each time this runs.
     */
    override fun createState(): SceneInfo {
        return SceneInfo(
            14,
            StringDecoder.decode(byteArrayOf(), 8),
            oooOOOo0.oO0o0o00(byteArrayOf(), 210),
            oooOOOo0.oO0o0o00(byteArrayOf(), 143),
            StringDecoder.decode(byteArrayOf(), 217),
            oooOOOo0.oO0o0o00(byteArrayOf(), 22),
            StringDecoder.decode(byteArrayOf(), 192),
            StringDecoder.decode(byteArrayOf(), 240),
            oooOOOo0.oO0o0o00(byteArrayOf(), 168),
            category = SceneCategory.WIFI,
            remark = generateSpannable()
        )
    }
    /**
     * The content, keyword and colour text are decoded, and styling is applied only when the
     * colour parses to a non-zero value and the keyword occurs in the content. Otherwise the plain
     * content is returned. For example, with content "abc key" and keyword "key", the index is 4
     * and all three spans cover 4 to 7.
     */
    private fun generateSpannable(): SpannableString {
        val content: String = StringDecoder.decode(byteArrayOf(), 142)
        val headerText = StringDecoder.decode(byteArrayOf(), 248)
        val headerTextColor = oooOOOo0.oO0o0o00(byteArrayOf(), 253)
        // Color.parseColor throws on an unrecognised colour string, and runCatching turns that
        // into 0, the value that skips styling.
        val color = runCatching { Color.parseColor(headerTextColor) }.getOrDefault(0)
        val spa = SpannableString(content)
        if (color != 0) {
            // Only the first occurrence of the keyword is styled.
            val keyWordIndex = content.indexOf(headerText)
            if (keyWordIndex >= 0) {
                // highlight the keyword: larger size, colour and style
                spa.setSpan(
                    AbsoluteSizeSpan(30, true),
                    keyWordIndex,
                    keyWordIndex+headerText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanHelper.setForegroundColorSpan(
                    color,
                    spa,
                    keyWordIndex,
                    keyWordIndex + headerText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                SpanHelper.setStyleSpan(
                    1,
                    spa,
                    keyWordIndex,
                    keyWordIndex + headerText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spa
    }

    /**
     * The two spans are adjacent: the second starts at 23, where the first ends.
     */
    override fun createSegments(): Rule {
        return Rule(
            "",
            oooOOOo0.oO0o0o00(byteArrayOf(), 165),
            Span(0, 23),
            Span(23, 116),
            null
        )
    }

    /**
     * Only the activity's fragment manager and the container id are used here; the style argument
     * is not read.
     */
    override fun showStyledGuide(
        activity: FragmentActivity,
        reason: ViewGroup,
        style: ScenesLandingStyle
    ) {
        FragmentCommitter.commitFragment(
            activity.supportFragmentManager,
            NetworkCheckHeaderFragment(),
            reason.id,
            ""
        )
    }

    override fun showGuideWithCallback(
        activity: FragmentActivity,
        parent: ViewGroup,
        callback: Consumer2<Boolean>
    ) {
        // The callback is set on the fragment by also before the fragment is passed to
        // commitFragment.
        FragmentCommitter.commitFragment(
            activity.supportFragmentManager,
            NetworkCheckFragment().also { it.loadingCallback = callback },
            parent.id,
            ""
        )
    }

    override fun getFeatureIds(): MutableList<Int> {
        // Appends 14 to the list returned by the superclass and returns that same list object.
        return (super.getFeatureIds() as MutableList<Int>).let {
            it.addAll(mutableListOf(14))
            return@let it
        }
    }

    /**更改图标*/
    override fun getIconRes(): Int {
        return R.drawable.ic_prevent_function
    }
}
