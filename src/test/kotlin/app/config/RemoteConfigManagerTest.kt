package app.config

import android.os.Looper
import app.base.core.AppComponentHolder
import app.core.db.AdRepository
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import utils.json.JsonHelper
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
        // the record store outlives a test in this JVM and its keys are hidden (all ""): start from no cached config
        AdRepository.instance.writableDatabase.delete("records", null, null)
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun fetchFailsCleanlyWithoutItsHiddenAddressThenAFreshCachedConfigApplies() {
        val start = System.currentTimeMillis()
        RemoteConfigManager.update(true)
        settle()
        assertFalse(RemoteConfigManager.getEntry().hasAnyConfig())
        // the fetch's error handler (ErrorMapper) marks the fetch as done, which the splash's preparation waits for
        assertTrue(RemoteConfigManager.fetchTime() >= start)
        assertTrue(cache.findByKey("").isEmpty.blockingGet())

        // a fetched config is saved by the fetch's consumer (OnlineConfigConsumer) as the cached record
        OnlineConfigConsumer.accept(JsonHelper.fromJson("""{"params":{"tab":"news"}}""", OnlineConfig::class.java)!!)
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
