/*
 * Supplies one scene-guide entry to the SceneGuideBase framework, which calls these overrides; the
 * class keeps no state between calls. createState builds a SceneInfo from strings returned by
 * ByteStrings.decode and oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00, and it can style one phrase of the
 * remark text. The other overrides give an icon, a Rule with two adjacent Spans, extra feature
 * IDs, and a way to show CoolingGuideFragment in a container.
 */
package app.scene.model

import android.graphics.Color
import android.text.Spannable
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.db.functional.Consumer2
import app.core.scene.R
import scenes.guide.ui.dialog.SceneGuideBase
import app.model.pair.Rule
import app.model.pair.SceneInfo
import app.model.pair.Span
import app.core.scene.ui.guide.dialog.cooling.CoolingGuideFragment
import app.device.FragmentCommitter
import app.util.ByteStrings

class HighlightedNoticeItem : SceneGuideBase() {

    override fun getIconRes(): Int = R.drawable.ic_cooling_function

    override fun createState(): SceneInfo {
        val title = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(ByteArray(0), 25)
        val featureTag = ByteStrings.decode(ByteArray(0), 3)
        val fragmentTag = ByteStrings.decode(ByteArray(0), 19)
        val routeKey = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(ByteArray(0), 247)
        val activityTag = ByteStrings.decode(ByteArray(0), 205)
        val resultTag = ByteStrings.decode(ByteArray(0), 3)
        val extraData = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(ByteArray(0), 57)
        val spanTag = ByteStrings.decode(ByteArray(0), 25)
        val content = ByteStrings.decode(ByteArray(0), 132)
        val highlightText = ByteStrings.decode(ByteArray(0), 204)
        val highlightColorStr = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(ByteArray(0), 173)
        // A failed parse yields 0, which equals Color.TRANSPARENT, so an unparseable colour string
        // turns off the styling below instead of throwing.
        val highlightColor = runCatching { android.graphics.Color.parseColor(highlightColorStr) }.getOrDefault(0)


        val spannableStr = android.text.SpannableString(content)
        if (highlightColor != Color.TRANSPARENT) {
            // Enlarge, colour and embolden the first occurrence of the highlighted text
            val start = content.indexOf(highlightText)
            // indexOf returns -1 when the phrase is absent, which leaves the content unstyled; for
            // content "Cool now" and phrase "now", start is 5 and end is 8.
            if (start >= 0) {
                val end = highlightText.length + start

                // The size of 30 is in dip because the second argument is true;
                // exclusive-exclusive flags keep text inserted at either edge unstyled.
                spannableStr.setSpan(
                    android.text.style.AbsoluteSizeSpan(30, true),
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                spannableStr.setSpan(
                    android.text.style.ForegroundColorSpan(highlightColor),
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStr.setSpan(
                    android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // The arguments are positional up to remark; the styled SpannableString is passed as
        // remark, not the plain content string.
        return SceneInfo(
            2,
            routeKey,
            activityTag,
            fragmentTag,
            featureTag,
            resultTag,
            extraData,
            spanTag,
            title,
            remark = spannableStr,
            selected = false
        )
    }

    /**
     * The Spans are contiguous: the second starts at 66, where the first ends, so together they
     * cover 0 to 92.
     */
    override fun createSegments(): Rule {
        return Rule(
            "",
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(ByteArray(0), 162),
            null,
            Span(0, 66),
            Span(66, 92)
        )
    }

    override fun showGuideWithCallback(activity: FragmentActivity, viewGroup: ViewGroup, callback: Consumer2<Boolean>) {
        val guide = CoolingGuideFragment()
        // The callback is set before the commit, so the fragment already holds it when it is added
        // to the container with viewGroup's id.
        guide.callback = callback
        FragmentCommitter.commitFragment(activity.supportFragmentManager, guide, viewGroup.id, "")
    }
    
    override fun getFeatureIds(): MutableList<Int> {
        val baseIds = super.getFeatureIds()
        
        // 2 and 13 go after the inherited IDs, and IDs already in the list are not filtered out.
        baseIds.addAll(listOf(2, 13))
        return baseIds
    }
}
