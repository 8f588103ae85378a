/*
 * Tests the lock-screen page factory that the route /kls/kl installs in LockRouter.configFactory.
 * Both tests navigate to that route before calling apply, because the factory is only set after
 * that navigation. Each apply takes a kind and a RouteRequest and returns a NewsFeedTabFragment
 * whose data source depends on the config and flags in the request.
 */
package app.broadcast

import ad.ui.cache.FeedRepository
import ad.ui.cache.NewsFeedTabFragment
import ad.ui.cache.StatusViewModel
import app.ad.cpu.feed.CpuAdChannelSource
import app.ad.cpu.feed.CpuChannelSource
import app.lock.route.LockRouter
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.kl.KL
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LockScreenKlTest {
    @Test
    fun theProviderInstallsTheFactoryThatBuildsTheLockScreenChannelTabs() {
        val kl = ARouter.getInstance().build("/kls/kl").navigation() as KL
        // The object behind the route must report isEnabled as true.
        assertTrue(kl.isEnabled())
        // A config with sdk type other and a true second flag gives a page backed by
        // FeedRepository that has not loaded yet.
        val config = ads.config.AdConfig().apply { setSdkType("other") }
        val page = LockRouter.configFactory!!.apply(1, LockRouter.RouteRequest(config, true, false, false)) as NewsFeedTabFragment
        assertTrue(page.dataSource is FeedRepository)
        assertTrue(page.isFirstLoad && !page.loaded && page.tabHost is StatusViewModel)
    }

    @Test
    fun theAppsAdConfigTakesTheBaiduChannelsTheirFallbackWhenAdsAreOffAndKindZeroIsRefused() {
        ARouter.getInstance().build("/kls/kl").navigation()
        // With a null config, a true third flag and a false fourth flag, the page reads from
        // CpuChannelSource.
        val page = LockRouter.configFactory!!.apply(1, LockRouter.RouteRequest(null, false, true, false)) as NewsFeedTabFragment
        assertTrue(page.dataSource is CpuChannelSource)
        // Setting the fourth flag as well switches the data source to CpuAdChannelSource.
        val fallback = LockRouter.configFactory!!.apply(1, LockRouter.RouteRequest(null, false, true, true)) as NewsFeedTabFragment
        assertTrue(fallback.dataSource is CpuAdChannelSource)
        assertFalse(page.isFirstLoad)
        // Kind 0 throws, and runCatching turns the exception into a failed result.
        assertTrue(runCatching { LockRouter.configFactory!!.apply(0, LockRouter.RouteRequest(null, true, true, false)) }.isFailure)
    }
}
