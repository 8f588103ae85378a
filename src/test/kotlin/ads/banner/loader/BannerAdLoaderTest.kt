/*
 * Tests BannerAdLoader.instance, a shared object whose value is the delegate that loads ads,
 * together with the ad-position result in AppComponent. setUp installs a fresh AdSessionLoader and
 * one native position for banner_slot before each test. consumer records the status of each
 * AdResult the loader hands back.
 */
package ads.banner.loader

import ad.session.AdSessionLoader
import ad.session.status.AdLoader
import android.os.Looper
import android.widget.FrameLayout
import app.ad.container.group.ContainerFactory
import app.ad.core.impl.data.AppComponent
import app.ad.slot.model.AdTypeKey
import app.db.functional.ApiResult
import app.db.functional.Consumer2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.core.kinetic.config.ADConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class BannerAdLoaderTest {
    private val statuses = mutableListOf<AdStatus>()
    private val consumer = Consumer2<Any?> { statuses += (it as app.ad.nativead.model.AdResult<*>).status }
    private val container = FrameLayout(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        BannerAdLoader.instance.value = AdSessionLoader()
        AppComponent.getInstance().adPositionResult.value =
            ApiResult(0, "", listOf(ADConfig.ADPosition("banner_slot", "native", "1")))
    }

    @Test
    fun aConfiguredSlotRunsTheLoadPipelineAndEndsWithoutAFill() {
        BannerAdLoader.instance.load("banner_slot", ContainerFactory.wrap(container), consumer = consumer)
        shadowOf(Looper.getMainLooper()).idle()

        // With no ad filling, the configured slot reports ERROR first, adds nothing to the
        // container and keeps no banner for the slot.
        assertEquals(AdStatus.ERROR, statuses.first())
        assertEquals(0, container.childCount)
        assertEquals(0, BannerAdLoader.instance.countAds("banner_slot"))
        assertFalse(BannerAdLoader.instance.hasBanner("banner_slot"))
    }

    @Test
    fun aLoadThatSucceedsOffTheMainThreadIsNotAlsoReportedAsFailed() {
        val seen = mutableListOf<com.vellafen.apiimpl.ad.entity.AdStatus>()
        val listener = object : AdLoader(AdTypeKey("banner_slot", "native", "1")) {
            override fun onStatusChanged(status: com.vellafen.apiimpl.ad.entity.AdStatus, extra: String) { seen += status }
        }
        // Success and finish are called on a worker thread and joined, then the main looper is
        // idled, so any status posted back has arrived before the check.
        thread { listener.onSuccess(null); listener.onFinish() }.join()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(com.vellafen.apiimpl.ad.entity.AdStatus.LOAD_FAILED in seen)
    }

    @Test
    fun anUnknownSlotOrAMissingDelegateAnswersErrorAtOnce() {
        BannerAdLoader.instance.load("other_slot", ContainerFactory.wrap(container), consumer = consumer)
        // With the delegate cleared, the next load on a configured slot fails at once, just as the
        // unknown slot did.
        BannerAdLoader.instance.value = null
        BannerAdLoader.instance.load("banner_slot", ContainerFactory.wrap(container), consumer = consumer)

        assertEquals(listOf(AdStatus.ERROR, AdStatus.ERROR), statuses)
        assertFalse(BannerAdLoader.instance.isAvailable("banner_slot"))
    }
}
