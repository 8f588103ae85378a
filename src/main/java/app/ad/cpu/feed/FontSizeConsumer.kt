/*
 * Consumer that, whatever view it receives, sets the feed loader's landing-page font size from the
 * stored font-size level.
 */
package app.ad.cpu.feed

import android.view.View
import app.base.KvStore
import com.baidu.mobads.sdk.api.CpuLpFontSize
import androidx.core.util.Consumer

internal class FontSizeConsumer<T: View>(
    val itemHolder: AbstractCpuFeed
): Consumer<T> {

    override fun accept(v: T) {
        val loader = itemHolder.lazyFeed.value
        // Level 3 gives XX_LARGE, while 0 or any unlisted level falls back to EXTRA_LARGE.
        loader.fontSize = when (KvStore.getInstance().fontSizeLevel()) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE
            else -> CpuLpFontSize.EXTRA_LARGE
        }
    }

}
