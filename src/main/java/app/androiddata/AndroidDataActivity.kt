/*
 * Shows a dialog-style screen that closes when its root layout is tapped and whose description
 * text highlights one substring. onCreate reads the full text and the substring from string
 * resources and parses a color from a string returned by ByteStringDecoder. If both are usable, it
 * marks the first match of the substring with size, color and bold spans, then sets the text.
 */
package app.androiddata

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route

import cn.dsiandroidro.tedctsvoltage.R.drawable as GuideResDrawables
import cn.dsiandroidro.tedctsvoltage.R.id as GuideResIds
import cn.dsiandroidro.tedctsvoltage.R.layout as GuideResLayouts
import cn.dsiandroidro.tedctsvoltage.R.string as GuideResStrings
import app.strings.ByteStringDecoder
import com.util.ui.view.ViewHelpers

@Route(path = "/rp/androidData")
open class AndroidDataActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(getDrawable(GuideResDrawables.shape_android_data_activity))
        setContentView(GuideResLayouts.dialog_android_data_activity)
        val root: RelativeLayout = findViewById(GuideResIds.root_layout)
        // A tap anywhere on the root layout ends the activity.
        root.setOnClickListener { finish() }
        val desc: TextView = findViewById(GuideResIds.desc)
        val fullString = getString(GuideResStrings.rp_click_here_and_start)
        val substring = getString(GuideResStrings.rp_boosting)
        // Any parse failure falls back to 0, and 0 later means skip highlighting, so a color whose
        // parsed value is exactly 0 is skipped too.
        val textColor = runCatching { Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 20)) }.getOrDefault(0)
        //查找 rp_boosting 文字 设置不同颜色
        val spannableString = SpannableString(fullString)
        if (substring != null && textColor != 0) {
            // indexOf finds only the first occurrence and returns -1 when the substring is
            // missing, which leaves the text plain; for "Click here and start boosting" with
            // "boosting", start is 21 and end is 29.
            val startIndex = fullString.indexOf(substring)
            if (startIndex >= 0) {
                val endIndex = startIndex + substring.length
                //设置字体大小（绝对值,单位：dp）
                val absWordSizeSpan = AbsoluteSizeSpan(22, true)
                // Passing true makes 22 a dip value, and EXCLUSIVE_EXCLUSIVE stops the span from
                // growing when text is inserted at its edges.
                spannableString.setSpan(absWordSizeSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                //设置文字颜色
                ViewHelpers.applyColorSpan(textColor, spannableString, startIndex, startIndex + substring.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                //设置文字效果

                //typeface.BOLD 粗体 Typeface.ITALIC 斜体
                ViewHelpers.applyStyleSpan(Typeface.BOLD, spannableString, startIndex, startIndex + substring.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // When nothing was highlighted, this is an unstyled copy of fullString.
        desc.text = spannableString
    }

}
