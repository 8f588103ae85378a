/*
 * Supplies a Wi-Fi scene card for the scene guide by overriding hooks of SceneGuideBase.
 * createState builds the card's texts, category and a styled remark into a SceneInfo. getIconRes
 * and createSegments supply the card's icon and its Rule. showGuideWithCallback shows a
 * SecurityCheckFragment in the caller's container and passes it the caller's callback.
 */
package app.scene.model

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import strings.codec.StringCodec
import com.common.text.helper.TextHelper
import app.db.functional.Consumer2
import app.device.FragmentCommitter
import app.scenes.lib.R
import scenes.guide.ui.dialog.SceneGuideBase
import app.model.pair.Rule
import app.model.pair.SceneInfo
import app.model.pair.Span
import app.scenes.securitycheck.SecurityCheckFragment
import com.vellafen.sceneslib.entity.SceneCategory

class WifiSceneCardProvider : SceneGuideBase() {
    override fun getFeatureIds(): MutableList<Int> {
        // Adds IDs 11 and then 6 after whatever the base class returns, and does not remove
        // repeats.
        val mutableListOf = super.getFeatureIds() as MutableList<Int>
        mutableListOf.addAll(arrayOf(11, 6))
        return mutableListOf
    }

    override fun createState(): SceneInfo {
        val title = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 119)
        val subtitle = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 107)
        val buttonText = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 187)
        val sceneKey = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 60)
        val iconName = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 65)
        val guideTitle = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 224)
        val guideSubtitle = StringCodec.decode(byteArrayOf(), 39)
        val category = SceneCategory.WIFI
        val content = StringCodec.decode(byteArrayOf(), 60)
        val highlight = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 120)
        // If the color string is missing or cannot be parsed, the color falls back to 0, which
        // also turns off the highlighting below.
        val color = runCatching { Color.parseColor(StringCodec.decode(byteArrayOf(), 218)) }.getOrDefault(0)
        val spannableString = SpannableString(content)
        // Enlarge, color and bold the first occurrence of the highlighted text
        if (color != 0) {
            // Only the first match is styled. If the highlight text is absent, indexOf returns -1
            // and the content stays plain.
            val start = content.indexOf(highlight)
            if (start >= 0) {
                // The end index is exclusive, so a 5-character highlight at index 12 covers
                // positions 12 up to 17.
                val length = highlight.length + start
                // The size is 30 dip because the second argument is true. Flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take the
                // style.
                spannableString.setSpan(
                    AbsoluteSizeSpan(30, true),
                    start,
                    length,
                    33
                )
                TextHelper.setForegroundColor(color, spannableString, start, highlight.length + start, 33)
                TextHelper.setStyleSpan(1, spannableString, start, highlight.length + start, 33)
            }
        }
        // The leading 11 matches one of the feature IDs added in getFeatureIds.
        return SceneInfo(
            11,
            title,
            subtitle,
            buttonText,
            "",
            sceneKey,
            iconName,
            guideTitle,
            guideSubtitle,
            category = category,
            remark = spannableString
        )
    }

    override fun getIconRes(): Int {
        return R.drawable.ic__safe_function
    }

    override fun createSegments(): Rule {
        return Rule(
            "",
            StringCodec.decode(byteArrayOf(), 244),
            null,
            Span(0, 31),
            null
        )
    }

    override fun showGuideWithCallback(
        activity: FragmentActivity,
        viewGroup: ViewGroup,
        callback: Consumer2<Boolean>
    ) {
        SecurityCheckFragment().apply {
            // The callback is assigned before the commit, so it is already set when the fragment
            // starts.
            resultCallback = callback
            // The fragment goes into the container with the view group's id and gets an empty tag.
            FragmentCommitter.commitFragment(
                activity.supportFragmentManager,
                this,
                viewGroup.id,
                ""
            )
        }
    }
}
