package app.config

import android.os.Looper
import app.base.core.AppComponentHolder
import app.core.db.AdRepository
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteConfigManagerTest {
    private val cache get() = AdRepository.instance.cacheDao()

    @Before
    fun setUp() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun fetchFailsCleanlyWithoutItsHiddenAddressThenAFreshCachedConfigApplies() {
        RemoteConfigManager.update(true)
        settle()
        assertFalse(RemoteConfigManager.getEntry().hasAnyConfig())
        assertTrue(cache.findByKey("").isEmpty.blockingGet())

        cache.save("", """{"params":{"tab":"news"}}""").blockingGet()
        // the failed fetch ends on a real IO thread (the App's start made the client): retry while it still runs
        for (i in 0 until 100) {
            RemoteConfigManager.update(false)
            settle()
            if (RemoteConfigManager.getEntry().hasAnyConfig()) break
            Thread.sleep(50)
        }
        assertTrue(RemoteConfigManager.getEntry().hasAnyConfig())
        assertEquals("news", RemoteConfigManager.lookup("tab"))
    }
}
