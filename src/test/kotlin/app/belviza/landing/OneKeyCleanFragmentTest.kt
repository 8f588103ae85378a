/*
 * Tests OneKeyCleanFragment in two settings. In the first, local mode makes showScenes start an
 * activity for card 10. The test builds MainActivity from that started intent, adds a
 * NewsLandingFragment to its container, and finds the single OneKeyCleanFragment the flow places
 * in the manager. The second adds the card directly to a plain activity, where no scene has been
 * chosen. Every fragment step is followed by draining the main looper, so queued work has finished
 * before the views are read.
 */
package app.belviza.landing

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.base.core.AppComponentHolder
import app.main2.MainActivity
import app.scenes.news.NewsLandingFragment
import cn.dsiandroidro.tedctsvoltage.R
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OneKeyCleanFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppComponentHolder.init(app)
        MMKV.initialize(app)
    }

    @Test
    fun garbageCleanLandingShowsTheCleanedSizeAndOpensTheSuggestedScene() {
        // In local mode the junk clean card (10) lands on the one-key clean card.
        ScenesManager.getInstance().localMode = true
        ScenesManager.getInstance().showScenes(app, 10)
        // nextStartedActivity takes the intent that showScenes started, so MainActivity is created
        // with that exact intent.
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, NewsLandingFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // single fails if the flow placed no card or more than one.
        val card = activity.supportFragmentManager.fragments.filterIsInstance<OneKeyCleanFragment>().single()
        assertTrue(card.mBinding.bigNumberLayout.text.toString().toDouble() in 10.0..16.0)
        assertEquals("MB", card.mBinding.units.text.toString())
        card.mBinding.viewButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity also removes the intent from the queue, so a non-null value proves
        // this click started an activity.
        assertNotNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun withoutAChosenSceneTheCardSuggestsNothing() {
        // Shown outside the scene flow, the shared view model has no scene: the card still shows its size, and its
        // button has no scene to open.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = OneKeyCleanFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(card.mBinding.bigNumberLayout.text.isNotEmpty())
        card.mBinding.viewButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Null means the click started no activity, because there was no scene to open.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
