package app.ad.nativead.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.db.functional.TwoArgConsumer

/**
 * 原生广告信息
 */
data class NativeAdInfo(
    val slot: Int,
    val title: String,
    val description: String,
    val adView: View,
    /** 图标 */
    val iconRes: Int,
    val imageUrls: List<String>?,
    val buttonText: String,
    val landingUrl: String,
    /** 图标 */
    val icon: Bitmap?
) {
    /** 广告位置 */
    var adPosition: Int = 0

    /** ad type */
    var adType: Int = 0

    /** layout type (4: laid out at its content size and scaled to the width) and that content size */
    var layoutType: Int = 0
    var contentWidth: Int = 0
    var contentHeight: Int = 0

    /** 子View点击监听 */
    var viewsByGroup: TwoArgConsumer<ViewGroup, List<View>>? = null

    /** view点击监听 */
    var clickListener: View.OnClickListener? = null
}
