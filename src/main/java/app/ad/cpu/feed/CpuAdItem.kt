/*
 * Feed entry carrying one Baidu CPU content item, its display fields and an optional callback that
 * binds it to a view.
 */
package app.ad.cpu.feed

import android.view.View
import ad.ui.cache.FeedItem
import com.baidu.mobads.sdk.api.IBasicCPUData
import androidx.core.util.Consumer

class CpuAdItem: FeedItem() {

    companion object Companion

    var cpuData: IBasicCPUData? = null

    var viewBinder: Consumer<View>? = null

    var label = ""

    var author: String? = null

    var updateTime: String? = null

    var imageUrl: List<String>? = null

    var clickUrl: String? = null

}
