/*
 * Formats external storage usage as a percentage string and wraps text in a single colour span.
 */
package app.ui.tabs2

import android.os.Environment
import android.os.StatFs
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 描述：工具类
 */
object StorageUtil {

    /**
     * 获取SD卡使用情况
     */
    fun getStorageUsage(): String {
        val sdcardDir = Environment.getExternalStorageDirectory()
        val statFs = StatFs(sdcardDir.path)
        // Block counts are widened to Long and Double before multiplying, so large volumes cannot
        // overflow Int.
        val sdTotalSize = statFs.blockCount.toLong() * statFs.blockSize.toDouble()
        val sdFreeSize = statFs.availableBlocks.toLong() * statFs.blockSize.toDouble()
        // With 300 total blocks and 100 available, used is (1 - 100/300) * 100 = 66.666…
        val used = (1 - sdFreeSize / sdTotalSize) * 100
        // Truncates rather than rounds, so 66.666… becomes 66.66 and the method returns "66.66%".
        val result = BigDecimal(used).setScale(2, RoundingMode.DOWN).toDouble()
        return "$result%"
    }


    fun colorText(text: String, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(text)
        val span = ForegroundColorSpan(color)
        // The span covers the whole text, and the inclusive end means text appended later also
        // gets the colour.
        builder.setSpan(span, 0, builder.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return builder
    }
}
