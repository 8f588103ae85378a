package app.broadcast

import ads.config.AdConfig
import ad.ui.cache.AdEventContract
import app.ad.ui.cache.DialogStyles
import ad.ui.cache.FeedRepository
import ad.ui.cache.NewsFeedTabFragment
import ad.ui.cache.NewsStateReporter
import app.ad.cpu.feed.CpuAdChannelSource
import app.ad.cpu.feed.CpuChannelSource
import app.lock.route.LockRouter
import support.text.StringDecoder

class LockConfigFactory : o000OoOO.oooOOOo0.oooOOOo0.oO0OoOo0.oO0OoOo0<Int?, LockRouter.RouteRequest?, Any?> {

    @Throws(Exception::class)
    override fun apply(a: Int?, b: LockRouter.RouteRequest?): Any? {

        if (a == 0) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 142))
        }

        val tagId: AdConfig = b?.target ?: DialogStyles.Defaults.config
        val isFirstLoad: Boolean = b!!.useCache
        val loaded = b.fromMain
        val disposed = b.disposed

        val news0Tabs = NewsFeedTabFragment()
        news0Tabs.instance = if (tagId.isAvailable()) {
            if (!disposed) CpuChannelSource() else CpuAdChannelSource()
        } else FeedRepository(StringDecoder.decode(byteArrayOf(), 87))

        news0Tabs.tagId = tagId
        news0Tabs.isFirstLoad = isFirstLoad
        news0Tabs.loaded = loaded
        if (loaded) {
            news0Tabs.tabs = AdEventContract()
        } else {
            news0Tabs.tabs = NewsStateReporter("")
        }
        return news0Tabs
    }
}
