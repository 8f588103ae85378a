/*
 * Drives app.main2's MainActivity through scene flows. startFlow asks ScenesManager to show a
 * scene type, takes the intent it started, builds the activity from it and idles queued work. Type
 * 24 shows the card page; its tasks must all reach state 3 within nine simulated seconds, and its
 * visibility callback moves the flow on to NewsLandingFragment. Type 6 hosts a landing page whose
 * guide and landing containers each get a fragment, or DefaultLandingFragment when the speed and
 * clean styles are off and AppInfo.eInk is set. The last test checks the cooling page's
 * temperature drop.
 */
package app.main2

import android.os.Looper
import app.base.core.AppComponentHolder
import app.debug.AppInfo
import cn.dsiandroidro.tedctsvoltage.R
import app.scenes.anim.fragment.SceneAnimFragment
import app.scenes.cooldown.ui.HotWidgetUpdater
import org.junit.Assert.assertTrue
import app.scenes.news.NewsLandingFragment
import org.junit.Assert.assertEquals
import java.time.Duration
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scenes.guide.page.fragment.scene.landing.DefaultLandingFragment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppComponentHolder.init(app)
        MMKV.initialize(app)
    }

    /**
     * The intent is read back with nextStartedActivity, so the activity is built with the same
     * extras the scene flow put in.
     */
    private fun startFlow(type: Int): MainActivity {
        ScenesManager.getInstance().showScenes(app, type)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun sceneFlowShowsTheCardPageAndRunsItsTasks() {
        val activity = startFlow(24)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<SceneAnimFragment>().single()
        // Moves the looper clock nine seconds ahead, running the tasks' delayed steps without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertTrue(activity.viewModel.groups.value!!.items!!.all { it.state == 3 })

        // The page's end (its Lottie scan, whose file name is hidden, never plays here) resumes the flow, which goes
        // on to its landing page.
        page.visibilityListener!!.accept(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container_layout) is NewsLandingFragment)
    }

    @Test
    fun landingShowsTheCardsGuideAndLandingPages() {
        val activity = startFlow(6)
        val landing = NewsLandingFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, landing).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = activity.supportFragmentManager.fragments
        // Child pages are found by the container id they were added to, one in the guide area and
        // one in the landing area.
        assertNotNull(fragments.firstOrNull { it.id == landing.mBinding.guideContainer.id })
        assertNotNull(fragments.firstOrNull { it.id == landing.mBinding.landingContainer.id })
    }

    @Test
    fun landingWithNoStyleEnabledShowsTheDefaultLandingPage() {
        val activity = startFlow(6)
        val scenes = ScenesManager.getInstance()
        // The switches must be read when the fragment is constructed: finally restores them before
        // the add below, so later tests see them on again.
        scenes.speedEnabled = false
        scenes.cleanEnabled = false
        AppInfo.eInk = true
        val landing = try { NewsLandingFragment() } finally {
            scenes.speedEnabled = true
            scenes.cleanEnabled = true
            AppInfo.eInk = false
        }
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, landing).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.single { it.id == landing.mBinding.landingContainer.id }
        assertTrue(page is DefaultLandingFragment)
    }

    @Test
    fun coolingCardsPageLowersTheTemperatureAsItsTasksRun() {
        val activity = startFlow(24)
        // Shows scene 2's guide in the activity's container; the empty lambda ignores its
        // callback.
        ScenesManager.getInstance().getScene(2)!!.showGuideWithCallback(activity, activity.binding.containerLayout) {}
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<HotWidgetUpdater>().single()
        val start = page.binding.temperatureText.text.toString().toInt()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // After three simulated seconds the shown value is 85% of the start, cut to an integer:
        // from 50 it would read 42 (42.5 truncated).
        assertEquals((start * 0.85f).toInt(), page.binding.temperatureText.text.toString().toInt())
    }
}
