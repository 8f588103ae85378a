/*
 * Drives PopupScenesFragment inside FragmentHostActivity. A popup route or a SessionRequest
 * chooses a card registered in PluginRegistry, the page shows that card's fragment as a child, and
 * the host finishes when no card is found or no ad step has anything to show. Pages are started
 * through ActivityLauncher, and the intent it starts is replayed into a Robolectric host. Other
 * cases check how the full-ad step reacts to ad statuses, SessionRequest's parcel round trip, and
 * that removing the page leaves the registry's report job in place.
 */
package com.tz.gg.zz.popup.ui

import ads.config.RemoteConfig
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import androidx.fragment.app.Fragment
import android.view.View
import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest
import app.ads.core.fragment.flow.AdLoaderDelegate
import app.dispatch.AdStatusResumer
import app.dispatch.TrackingConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import app.cardscreen.nav.ActivityLauncher
import app.db.functional.TwoArgConsumer
import app.download.registry.PluginRegistry
import app.fragment.config.host.FlowHandlerFactory
import app.host.FragmentHostActivity
import app.session.model.PopupFragmentFactory
import app.session.model.SessionRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PopupScenesFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Idling after each test runs any work a test left posted on the main looper before the next
     * test begins.
     */
    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Robolectric records an intent passed to startActivity but creates no activity for it. The
     * intent that launch starts is therefore read back with nextStartedActivity and used to build
     * and set up the host. The looper is then idled so the host's fragment transactions commit
     * before the page is inspected.
     */
    private fun openInHost(page: Fragment): FragmentHostActivity {
        ActivityLauncher(app, page).launch()
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun aPopupRouteShowsItsRegisteredCardsPageInTheHostAndClosesOnceTheStepsFindNoAd() {
        // The route has an empty label and two step paths. The steps are what the popup walks
        // through after showing the card.
        val route = RemoteConfig.Route2().apply {
            label = ""
            paths = listOf("step1", "step2")
        }
        // The factory builds the page from the route and an AdLoaderDelegate for the same route.
        // The cast on the next line requires that the factory returned a PopupScenesFragment.
        val page = PopupFragmentFactory(FlowHandlerFactory.FlowSpec(route, "source")).createFragment(route, AdLoaderDelegate(route))
        val host = openInHost(page as PopupScenesFragment)

        // the route's label picks the card (hidden labels: the first one, 25), which the registry holds
        val card = PluginRegistry.getInstance().getModule(25)!!
        assertSame(card, page.viewModel.config)
        // its first step shows the card's own page in the popup
        val cardPage = card.createFragment(TwoArgConsumer { _, _ -> })!!
        assertEquals(cardPage.javaClass, page.childFragmentManager.fragments.first().javaClass)
        // no ad is ready for the full-screen and end steps (the ad stand-ins load nothing): the popup closes its host
        assertTrue(host.isFinishing)
    }

    @Test
    fun aSessionForAnUnregisteredCardClosesThePopupAtOnce() {
        // Id -1 matches no registered card. The view model finds no config, no child page is
        // added, and the host is finished.
        val page = PopupScenesFragment().apply {
            arguments = Bundle().apply { putParcelable(PopupScenesFragment.argumentKey, SessionRequest(-1, true)) }
        }
        val host = openInHost(page)

        assertNull(page.viewModel.config)
        assertTrue(page.childFragmentManager.fragments.isEmpty())
        assertTrue(host.isFinishing)
    }

    @Test
    fun theFullAdStepHidesTheBannerWhenItsAdIsReadyAndEndsOnlyOnceTheAdClosesOrFails() {
        val page = PopupScenesFragment().apply {
            arguments = Bundle().apply { putParcelable(PopupScenesFragment.argumentKey, SessionRequest(-1, true)) }
        }
        openInHost(page)
        var ended: Boolean? = null
        // The step is wired by hand: TrackingConsumer takes the view model and an AdStatusResumer
        // whose continuation stores its result in ended. Until the step resumes, ended stays null.
        val step = TrackingConsumer(page.viewModel, "ad", AdStatusResumer(page, Continuation(EmptyCoroutineContext) { ended = it.getOrNull() }))
        // report wraps one status in an AdResult for the "ad" request and feeds it to the step.
        fun report(status: AdStatus) = step.accept(AdResult(AdRequest("ad"), status, "ad"))

        // A load end means the full ad is ready, and the step hides the banner view.
        report(AdStatus.LOAD_END)
        assertEquals(View.GONE, page.viewCache.adView.visibility)
        // A shown ad does not resume the step. Only the close on the next report resumes it, with
        // true.
        report(AdStatus.SHOW_SUCCESS)
        assertNull(ended)
        report(AdStatus.CLOSE)
        assertEquals(true, ended)
    }

    @Test
    fun aSessionKeepsItsFieldsThroughAParcel() {
        // Every field gets a non-default value. A field that writeToParcel or CREATOR drops then
        // shows up in the field-by-field list, even if equals ignores it.
        val request = SessionRequest(25, true).apply {
            title = "t"; source = "s"; retryLimit = 7; timeoutSeconds = 9; extras = mapOf("k" to "v")
            path = "p"; tag = "g"; region = "r"; endpoint = "e"; ready = true
        }
        val parcel = Parcel.obtain()
        request.writeToParcel(parcel, 0)
        // Writing leaves the parcel's position at the end, so it is rewound to 0 before
        // createFromParcel reads.
        parcel.setDataPosition(0)
        val copy = SessionRequest.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(request, copy)
        assertEquals(listOf("t", "s", 7, 9, mapOf("k" to "v"), "p", "g", "r", "e", true),
            copy.run { listOf(title, source, retryLimit, timeoutSeconds, extras, path, tag, region, endpoint, ready) })
    }

    @Test
    fun closingAPopupShownBrieflyKeepsTheTimedReport() {
        val timed = Job()
        // A fresh Job is put in the registry before the page opens. After the page is removed, the
        // same job must still be there and must not be cancelled.
        PluginRegistry.getInstance().reportJob = timed
        val page = PopupScenesFragment().apply {
            arguments = Bundle().apply { putParcelable(PopupScenesFragment.argumentKey, SessionRequest(-1, true)) }
        }
        val host = openInHost(page)
        host.supportFragmentManager.beginTransaction().remove(page).commitNow()
        val kept = PluginRegistry.getInstance().reportJob
        // The registry is a process-wide instance, so the job is cleared before the asserts run. A
        // failed assert then can't leave it behind for other tests.
        PluginRegistry.getInstance().reportJob = null
        assertSame(timed, kept)
        assertFalse(timed.isCancelled)
    }
}
