/*
 * Builds a NewsFeedTabFragment for a lock-screen route, for use as LockRouter's config factory. A
 * first argument of 0 is rejected with an exception. Otherwise the request sets the page factory,
 * data source, load flags and tab host.
 */
package app.broadcast

import ads.config.AdConfig
import ad.ui.cache.StatusViewModel as AdEventContract
import ad.ui.cache.DialogStyles
import ad.ui.cache.FeedRepository
import ad.ui.cache.NewsFeedTabFragment
import ad.ui.cache.StatusViewModel as NewsStateReporter
import app.ad.cpu.feed.CpuAdChannelSource
import app.ad.cpu.feed.CpuChannelSource
import app.lock.route.LockRouter
import support.text.StringDecoder

class LockConfigFactory : java.util.function.BiFunction<Int?, LockRouter.RouteRequest?, Any?> {

    @Throws(Exception::class)
    override fun apply(a: Int?, b: LockRouter.RouteRequest?): Any? {

        if (a == 0) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 142))
        }

        // A null target falls back to DialogStyles.instance, but the request itself must be
        // non-null, because the next line dereferences it with !!.
        val tagId: AdConfig = b?.target ?: DialogStyles.instance
        val isFirstLoad: Boolean = b!!.useCache
        val loaded = b.fromMain
        val disposed = b.disposed

        val news0Tabs = NewsFeedTabFragment()
        // An SDK-typed target gets CpuChannelSource when disposed is false and CpuAdChannelSource
        // when it is true. Any other target reads from FeedRepository.
        news0Tabs.dataSource = if (tagId.hasSdkType) {
            if (!disposed) CpuChannelSource() else CpuAdChannelSource()
        } else FeedRepository(StringDecoder.decode(byteArrayOf(), 87))

        news0Tabs.pageFactory = tagId
        news0Tabs.isFirstLoad = isFirstLoad
        news0Tabs.loaded = loaded
        // Both branches build the same StatusViewModel class under different aliases, and only the
        // constructor differs.
        if (loaded) {
            news0Tabs.tabHost = AdEventContract()
        } else {
            news0Tabs.tabHost = NewsStateReporter("")
        }
        return news0Tabs
    }
}
