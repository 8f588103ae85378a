/*
 * Covers the two unlock pages: AdUnlockFragment with a top and a bottom slot, and UnlockFragment
 * with one slot. setUp clears BannerAdLoader.instance.value so loads fail at once. show adds a
 * fragment to the shared activity and idles the main looper so its load and close have run. The
 * last test installs a recording AdLoaderDelegate and clears it afterwards, because the loader is
 * shared across tests.
 */
package ads.flow.fragment

import ads.banner.loader.AdLoaderDelegate
import ads.banner.loader.BannerAdLoader
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.flow.fragment.UnlockFragment
import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest
import app.db.functional.Consumer2
import app.ui.banner.listener.MenuCallback
import app.ui.banner.listener.PopupHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnlockPagesTest {
    private val statuses = mutableListOf<AdStatus>()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Before
    fun setUp() {
        BannerAdLoader.instance.value = null
    }

    private fun show(fragment: androidx.fragment.app.Fragment) {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theTwoAdUnlockPageReportsItsTopAdAndClosesWhenNoAdComes() {
        show(AdUnlockFragment().apply {
            topAdId = "top_slot"
            bottomAdId = "bottom_slot"
            primaryStatusListener = Consumer2 { statuses += it }
        })

        // Only the top slot's status reaches primaryStatusListener, and that failure finishes the
        // host activity.
        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theOneAdUnlockPageReportsItsAdAndClosesWhenNoAdComes() {
        show(UnlockFragment.newInstance("unlock_slot", Consumer2 { statuses += it }))

        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theOneAdUnlockPageLoadsTheSameAdAgainWhenItIsRecreated() {
        val names = mutableListOf<String>()
        BannerAdLoader.instance.value = object : AdLoaderDelegate {
            // Records each requested placement and returns null, so no ad ever shows; tryLoadAd
            // and countAds report nothing cached.
            override fun loadAd(request: AdRequest, host: PopupHost, callback: Consumer2<in AdResult<AdRequest>>): MenuCallback? {
                names += request.placementId
                return null
            }

            override fun tryLoadAd(placementId: String, callback: Consumer2<in AdResult<AdRequest>>) = false

            override fun countAds(placementId: String) = 0
        }
        val first = UnlockFragment.newInstance("unlock_slot", Consumer2 { statuses += it })
        show(first)
        // As the system recreates the page: a new instance that gets back only the arguments
        show(UnlockFragment().apply { arguments = first.arguments })
        BannerAdLoader.instance.value = null

        assertEquals(listOf("unlock_slot", "unlock_slot"), names)
    }
}
