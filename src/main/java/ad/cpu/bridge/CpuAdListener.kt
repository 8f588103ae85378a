package ad.cpu.bridge

import app.db.functional.ApiResult
import app.db.functional.Consumer2
import app.ui.popup.model.AppComponent
import app.ui.popup.model.KeyValue
import app.ui.popup.model.MediaItem
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager

/**
 * The Baidu content-union listener of the news tab's source (BaiduNewsSource): a channel's loaded items, as news items,
 * or the SDK's error, go to the caller once.
 */
class CpuAdListener(
    private val channel: KeyValue,
    private val callback: Consumer2<ApiResult<List<MediaItem>>?>
) : NativeCPUManager.CPUAdListener {

    override fun onAdError(message: String?, code: Int) {
        callback.accept(ApiResult(1, message))
    }

    override fun onAdLoaded(list: List<IBasicCPUData>) {
        callback.accept(ApiResult(0, channel.key, list.map { toItem(it) }))
    }

    private fun toItem(data: IBasicCPUData) = MediaItem().apply {
        summary = data.title
        author = data.author
        description = data.brandName
        tags = data.imageUrls
        path = data.contentClickUrl
        source = data.thumbUrl
        // A bound row hands its views to the SDK item.
        @Suppress("UNCHECKED_CAST")
        holder = CpuViewBinder(data, this) as Consumer2<AppComponent?>
    }

    override fun onVideoDownloadSuccess() {}

    override fun onVideoDownloadFailed() {}

    override fun onDisLikeAdClick(position: Int, reason: String?) {}

    override fun onExitLp() {}
}
