/*
 * Drives AdLauncher with a callback that records each AdStatus. The first test takes the activity
 * path: it pulls the intent the launch started, builds AdActivity from it, and expects one ERROR
 * with the activity finishing. The second calls openAd without preloading and expects no started
 * activity and one ERROR.
 */
package app.ad.dialog

import ads.banner.loader.BannerAdLoader
import app.db.functional.Consumer2
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdLauncherTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so this list starts empty in every test.
     */
    private val statuses = mutableListOf<AdStatus>()
    private val callback = Consumer2<AdStatus> { statuses += it }

    // Leave the main looper idle, so that later tests in this JVM see the App's posted ready state.
    @After
    fun idleMainLooper() {
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun aLaunchOpensTheAdActivityWhichReportsTheAdAndCloses() {
        // Clears the shared banner loader, a global other tests set, so this run starts without
        // one.
        BannerAdLoader.instance.value = null
        AdLauncher.instance.openAdWithActivity(app, AdActivity.AdRequest("full_slot"), true, callback)

        // Robolectric only records the started intent. nextStartedActivity pops it, and the test
        // builds the activity itself from it.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AdActivity::class.java.name, intent.component?.className)
        // setup takes the activity through create, start and resume, where it reports its status.
        val activity = Robolectric.buildActivity(AdActivity::class.java, intent).setup().get()

        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutPreloadAndWithoutAReadyAdNothingOpens() {
        AdLauncher.instance.openAd(app, "full_slot", false, callback)

        // Null means nothing was recorded as started by openAd.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(listOf(AdStatus.ERROR), statuses)
    }
}
