/*
 * Tests the shared SdkPrepareHelper. With no ad cached, an early complete call is refused and only
 * the network timeout delivers true. With a splash ad cached after a fresh remote-config fetch
 * time, preparation completes at once without waiting for the timeout. Both tests use helperLazy's
 * single helper, and the second puts back the singleton state it changes.
 */
package app.permission

import android.os.Looper
import ads.banner.loader.BannerLoader
import app.config.RemoteConfigManager
import app.db.functional.ConfigWrapper
import app.db.functional.Consumer2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SdkPrepareHelperTest {
    @Test
    fun withNoAdCachedOnlyTheTimeoutCompletesThePreparation() {
        val helper = SdkPrepareHelper.helperLazy.value
        val answers = mutableListOf<Boolean>()
        helper.prepare(Consumer2 { answers += it })
        // complete returns false and delivers nothing while no ad is cached.
        assertFalse(helper.complete("test"))
        assertEquals(listOf<Boolean>(), answers)
        // Advancing main-looper time to just past networkTimeout() runs the delayed timeout task,
        // which must deliver exactly one true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(helper.networkTimeout() + 1))
        assertEquals(listOf(true), answers)
    }

    @Test
    fun aSplashAdCachedAfterTheConfigCompletesThePreparationBeforeTheTimeout() {
        val helper = SdkPrepareHelper.helperLazy.value
        val answers = mutableListOf<Boolean>()
        val fetched = RemoteConfigManager.lastFetchTime.value
        try {
            helper.prepare(Consumer2 { answers += it })
            RemoteConfigManager.lastFetchTime.update(System.currentTimeMillis())
            // A fresh fetch time alone must not complete the preparation.
            assertEquals(listOf<Boolean>(), answers)
            BannerLoader.getInstance().cache.value = ConfigWrapper()
            // No idle is needed: setting the cache value must deliver true to the waiting consumer
            // directly.
            assertEquals(listOf(true), answers)
        } finally {
            // BannerLoader and RemoteConfigManager are singletons, so their values are restored in
            // finally even if an assertion fails; otherwise they would leak into later tests.
            BannerLoader.getInstance().cache.value = null
            RemoteConfigManager.lastFetchTime.value = fetched
        }
    }
}
