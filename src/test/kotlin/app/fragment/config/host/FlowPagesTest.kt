/*
 * Covers how FlowHandlerFactory turns a RemoteConfig.Route2 into a page provider, and how the flow
 * pages end when no ad is available. The first test builds the page with an AdLoaderDelegate and
 * hosts it in an activity. It checks that both the delegate and the activity finish. The second
 * test expects null for an unknown label. The third makes ErrorAwareFlowFactory fail because its
 * banner slot is empty.
 */
package app.fragment.config.host

import ad.flow.fragment.ErrorAwareFlowFactory
import ad.flow.fragment.FlowFragmentFactory
import ads.banner.loader.BannerAdLoader
import ads.config.RemoteConfig
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ads.core.fragment.flow.AdLoaderDelegate
import com.tz.gg.pipe.AdsException
import com.tz.gg.zz.ul.style.plaque.AdPFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlowPagesTest {
    /**
     * Every route built here has the steps step1 and step2; only the label varies between tests.
     */
    private fun route(label: String) = RemoteConfig.Route2().apply {
        this.label = label
        paths = listOf("step1", "step2")
    }

    @Test
    fun theFlowRouteOpensThePlaquePageWhichEndsTheFlowOnceNoStepHasAnAd() {
        val route = route("")
        val provider = FlowHandlerFactory.createHandler(FlowHandlerFactory.FlowSpec(route, "source"))
        assertTrue(provider is FlowFragmentFactory)
        val flow = AdLoaderDelegate(route)
        // The same route and delegate go to the page, so a finish reported by the page shows up on
        // flow.finished.
        val page = provider!!.createFragment(route, flow)
        assertTrue(page is AdPFragment)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page!!).commitNow()
        // Idling runs the page's posted work, after which it has ended the flow and its activity.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(flow.finished)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLabelOfNoFlowPageGivesNoProvider() {
        assertNull(FlowHandlerFactory.createHandler(FlowHandlerFactory.FlowSpec(route("no such label"), "source")))
    }

    @Test
    fun theVideoUnlockFactoryEndsTheFlowAndRefusesWhenItsSlotHasNoAd() {
        // Clearing BannerAdLoader's shared instance leaves the factory's slot with no ad.
        BannerAdLoader.instance.value = null
        val route = route("")
        val flow = AdLoaderDelegate(route)
        val error = runCatching {
            ErrorAwareFlowFactory(FlowHandlerFactory.FlowSpec(route, "source")).createFragment(route, flow)
        }.exceptionOrNull()

        // The failure must be an AdsException carrying code 211, and the flow must already be
        // marked finished when it is thrown.
        assertEquals(211, (error as AdsException).code)
        assertTrue(flow.finished)
    }
}
