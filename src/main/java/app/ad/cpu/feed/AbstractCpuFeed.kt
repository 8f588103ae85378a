/*
 * Serves one ad-content feed by driving a lazily created CpuAdLoader and turning the IBasicCPUData
 * list it emits into CpuAdItem rows. Channel tabs come from the subclass's dataSource. loadFeed
 * resolves the position id once, configures the shared loader, issues a numbered request and
 * returns the AdRequest observable mapped into items. The loader, its request counter and its
 * pending list are shared by every loadFeed call on the same object.
 */
package app.ad.cpu.feed

import StringDecoder.Resources2.StringDecoder
import android.content.Context
import ad.ui.cache.Api
import ad.ui.cache.FeedItem
import ad.ui.cache.TabItem
import app.ad.cpu.ui.cache.feed.loader.CpuAdLoader as AudioVolumeLambda
import app.strings.ByteStringDecoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.IBasicCPUData
import io.reactivex.rxjava3.core.Observable

abstract class AbstractCpuFeed(
    @JvmField val cacheKey: String,
    @JvmField val context: Context,
    @JvmField val placeId: String,
) : Api.FeedSource {
    /**
     * Built on the first loadFeed call, then reused for all later pages.
     */
    @JvmField
    val lazyFeed: Lazy<AudioVolumeLambda> = lazy { AudioVolumeLambda(context, placeId) }
    /**
     * -1 means unresolved; loadFeed fills it from cacheKey on the first call and keeps it
     * afterwards.
     */
    @JvmField
    var adPositionId: Int = -1

    abstract val dataSource: Api.FeedSource

    // 频道列表由子类的 dataSource 提供
    override fun getChannels(): Observable<List<TabItem>> = dataSource.getChannels()

    override fun loadFeed(page: Int, size: Int): Observable<List<FeedItem>> {
        val feed = lazyFeed.value
        // Parsed only once: cacheKey "1081" gives 1081, a non-numeric key such as "abc" gives
        // 1022, and an empty key leaves -1, which is then passed to loadAd as is.
        if (adPositionId == -1 && cacheKey.isNotEmpty()) {
            adPositionId = cacheKey.toIntOrNull() ?: 1022
        }
        val loadId = adPositionId
        val requestParams = CPUAdRequest.Builder().apply {
            setLpFontSize(feed.fontSize)
            setDownloadAppConfirmPolicy(1)
        }.build()
        feed.cpuLoader().setRequestParameter(requestParams)
        feed.cpuLoader().setRequestTimeoutMillis(10000)
        val res = AudioVolumeLambda.AdRequest()
        // The pre-increment gives each request a fresh number: a counter at 4 makes this call 5.
        val currentLoadId = ++feed.requestCounter
        feed.cpuLoader().loadAd(currentLoadId, loadId, true)
        // Locked on the list itself because every loadFeed call on this loader adds to the same
        // pending list.
        synchronized(feed.pending) {
            feed.pending.add(res)
        }
        feed.resultCache().record(ByteStringDecoder.ByteStringDecoder(byteArrayOf(), 41) + res.hashCode())
        return res.map { raw ->
            (raw as List<IBasicCPUData>)
                .filter { it.type != StringDecoder.decode(byteArrayOf(), 235) }
                .map { data ->
                    val item = CpuAdItem()
                    item.cpuData = data
                    item.clickUrl = data.contentClickUrl
                    val imageUrls = data.imageUrls
                    val smallImageUrls = data.smallImageUrls
                    // With 5 small images, the first three are used; with 2 small images and 1
                    // large image, only the large one; with neither, a one-element list holding
                    // the thumbnail URL.
                    item.imageUrl = if (!smallImageUrls.isNullOrEmpty() && smallImageUrls.size > 2) {
                        listOf(smallImageUrls[0], smallImageUrls[1], smallImageUrls[2])
                    } else if (!imageUrls.isNullOrEmpty()) {
                        listOf(imageUrls[0])
                    } else {
                        listOf(data.thumbUrl)
                    }
                    item.title = data.title
                    val type = data.type
                    // Each recognised type sets author, time and its own label; other types leave
                    // those fields untouched here.
                    when (type) {
                        ByteStringDecoder.ByteStringDecoder(byteArrayOf(), 143) -> {
                            item.author = data.author
                            item.updateTime = data.updateTime
                            item.label = ByteStringDecoder.ByteStringDecoder(byteArrayOf(), 243)
                        }
                        ByteStringDecoder.ByteStringDecoder(byteArrayOf(), 98) -> {
                            item.author = data.author
                            item.updateTime = data.updateTime
                            item.label = ByteStringDecoder.ByteStringDecoder(byteArrayOf(), 109)
                        }
                        StringDecoder.decode(byteArrayOf(), 242) -> {
                            item.author = data.author
                            item.updateTime = data.updateTime
                            item.label = StringDecoder.decode(byteArrayOf(), 132)
                        }
                        StringDecoder.decode(byteArrayOf(), 243) -> {
                            item.author = data.brandName.takeIf { !it.isNullOrEmpty() } ?: StringDecoder.decode(byteArrayOf(), 40)
                            item.updateTime = StringDecoder.decode(byteArrayOf(), 80)
                            item.label = ByteStringDecoder.ByteStringDecoder(byteArrayOf(), 165)
                        }
                    }
                    item.updateTime = ""
                    item.viewBinder = FontSizeConsumer(this)
                    item
                }
        }
    }
}
