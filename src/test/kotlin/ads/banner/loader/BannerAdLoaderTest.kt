package ads.banner.loader

import ad.session.AdSessionLoader
import android.os.Looper
import android.widget.FrameLayout
import app.ad.container.group.ContainerFactory
import app.ad.core.impl.data.AppComponent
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

        assertEquals(AdStatus.ERROR, statuses.first())
        assertEquals(0, container.childCount)
        assertEquals(0, BannerAdLoader.instance.countAds("banner_slot"))
        assertFalse(BannerAdLoader.instance.hasBanner("banner_slot"))
    }

    @Test
    fun anUnknownSlotOrAMissingDelegateAnswersErrorAtOnce() {
        BannerAdLoader.instance.load("other_slot", ContainerFactory.wrap(container), consumer = consumer)
        BannerAdLoader.instance.value = null
        BannerAdLoader.instance.load("banner_slot", ContainerFactory.wrap(container), consumer = consumer)

        assertEquals(listOf(AdStatus.ERROR, AdStatus.ERROR), statuses)
        assertFalse(BannerAdLoader.instance.isAvailable("banner_slot"))
    }
}
