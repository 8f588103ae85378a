/*
 * Checks that returning to a screen marked AdEnabledScreen after a long stay in the background
 * asks for the hot-start ad, and that a short stay asks for nothing. setUp registers the
 * application, an AdSessionLoader and one ad position of type plaque under the key hot, marks that
 * key as ready, and installs a status listener. comeBackAfter fakes the stay in the background
 * through the tracker's flag and last stop time, then resumes an activity and drains the main
 * looper before the assertion.
 */
package app.battery

import ad.load.manager.AdLoadManager
import ad.sdk.load.error.LoadError
import ad.session.AdSessionLoader
import ads.banner.loader.BannerAdLoader
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.core.impl.data.AppComponent
import app.ad.slot.model.AdTypeKey
import app.base.core.AppComponentHolder
import app.db.functional.ApiResult
import app.ui.screen.base.contract.AdEnabledScreen
import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import com.vimedia.core.kinetic.config.ADConfig
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppLifecycleTrackerTest {
    class HomeScreen : FragmentActivity(), AdEnabledScreen

    /**
     * Receives the error detail from every oOOOoo0o callback; an empty list means no callback
     * arrived.
     */
    private val requested = mutableListOf<String>()

    @Before
    fun setUp() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        BannerAdLoader.instance.value = AdSessionLoader()
        AppComponent.getInstance().adPositionResult.value =
            ApiResult(0, "", listOf(ADConfig.ADPosition("", "plaque", "hot")))
        // countReady is called with the same type and key as the ad position set just above.
        AdLoadManager.instance.countReady(AdTypeKey("", "plaque", "hot"))
        ADManager.getInstance().setADStatusListener(object : ADManager.oooOOOo0 {
            override fun oOOOoo0o(param: ADParam?, result: ADDefine.ADResult?, error: LoadError?) {
                // Because of the !!, a callback with a null error fails the test instead of being
                // recorded.
                requested += error!!.detail
            }
            override fun oO0OoOo0(param: ADParam?) {}
            override fun oOOoooO0(param: ADParam?, status: Int) {}
            override fun oooOOOo0(param: ADParam?) {}
        })
    }

    private fun comeBackAfter(millis: Long) {
        val tracker = AppLifecycleTracker()
        val activity = Robolectric.buildActivity(HomeScreen::class.java).setup().get()
        tracker.inBackground = true
        // Moving the stop time back by millis makes the resume look like a return after that long
        // in the background.
        tracker.lastStopTime = System.currentTimeMillis() - millis
        tracker.onActivityResumed(activity)
        // idle runs whatever the resume queued on the main looper, so its effects are in place
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aHotStartAfterMoreThanTwentySecondsAsksForTheHotStartAd() {
        // 25 seconds is past the 20-second limit named in the test, so exactly one callback is
        // recorded, with an empty detail.
        comeBackAfter(25_000L)
        assertEquals(listOf(""), requested)
    }

    @Test
    fun aShortTripToTheBackgroundOpensNoAd() {
        // 5 seconds is under that limit, so nothing is recorded.
        comeBackAfter(5_000L)
        assertEquals(emptyList<String>(), requested)
    }
}
