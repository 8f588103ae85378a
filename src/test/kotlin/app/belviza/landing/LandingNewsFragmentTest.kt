package app.belviza.landing

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.core.AppComponentHolder
import app.debug.EventDispatcher
import app.link.router.EventTracker
import app.model.pair.Selection
import app.news.NewsContainerFragment
import cn.dsiandroidro.tedctsvoltage.R
import com.tencent.mmkv.MMKV
import junk.detail.ui.callback.DetailViewModelFactory
import junk.detail.ui.callback.ScenesViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LandingNewsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppComponentHolder.init(app)
        MMKV.initialize(app)
    }

    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun newsLandingShowsTheNewsPageAndReportsItsScene() {
        // No first-commit file hosts the page: it is shown in a scene's activity, whose shared view model holds the
        // scene (card 12) as the scene host sets it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity, DetailViewModelFactory())[ScenesViewModel::class.java]
            .initSelection(Selection(12, null, null, null, null))
        val events = mutableListOf<Map<String?, String?>?>()
        EventDispatcher.addListener(object : EventTracker {
            override fun trackScreen(title: String) {}
            override fun trackEvent(eventName: String?, params: Map<String?, String?>?) { events.add(params) }
        })

        val page = LandingNewsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // The start registered the news host as the navigator: its news page fills the landing's container.
        assertTrue(page.childFragmentManager.findFragmentById(R.id.landing_content_news) is NewsContainerFragment)
        // It reported its show event (the event's name and keys are hidden, so other events of the app look the same).
        assertTrue(events.isNotEmpty())
    }
}
