/*
 * Tests HotWidgetProvider's hot-word widget against a MockWebServer. A click on the widget's
 * refresh view fetches the hot words, and the provider's shared state keeps either the list or a
 * failure priority. The search text and its click targets follow the fetched top word or a saved
 * one, and HotListService's factory turns the state into rows. Other cases check that enabling the
 * widget queues its two unique works, and that the fragment navigator's isEnabled follows whether
 * the launcher supports pinning.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.WorkManager
import app.common.base.lib.util.net.NetConfig
import app.hot.worker.HotTimeWorker
import app.news.feature.hot.widget.host.worker.HotUpdateWorker
import app.news.detail.NewsDetailActivity
import app.navigation.fragment.FragmentNavigator
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import com.vellafen.apiimpl.news.ui.hot.PriroTorActivity
import app.search.keys.ui.SearchViewModelTest
import cn.dsiandroidro.tedctsvoltage.R
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotWidgetProviderTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test instance has its own server, started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // The hot words' host is fixed in the app: the client sends its requests to the local server (the search
        // test's holder, as the API's client is made once).
        SearchViewModelTest.current = server
        // The customizer gives the builder a client whose interceptor keeps each request's encoded
        // path but sends it to the current server. The server is read from the holder at call
        // time, so each test's new server is used.
        NetConfig.retrofitCustomizer = NetConfig.RetrofitCustomizer { _, builder ->
            builder.client(OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request()
                chain.proceed(request.newBuilder().url(SearchViewModelTest.current!!.url(request.url().encodedPath())).build())
            }.build())
        }
        // The provider's state is shared across tests, so it is reset before each one: empty
        // keyword, no items and priority 0.
        HotWidgetProvider.state.apply { keyword = ""; items = null; priority = 0 }
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Polls for up to 10 seconds, idling the main looper and sleeping 20 ms between checks. On
     * timeout it returns without failing, so the asserts that follow report the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Builds a response body. For example, words("a", "b") gives
     * {"success":1,"result":{"topwords":[{"keyword":"a"},{"keyword":"b"}]}}.
     */
    private fun words(vararg keywords: String) =
        """{"success":1,"result":{"topwords":[${keywords.joinToString(",") { """{"keyword":"$it"}""" }}]}}"""

    /**
     * Inflates the factory's RemoteViews for one position into a throwaway FrameLayout, so the
     * row's views can be looked up.
     */
    private fun row(factory: HotListService.HotListFactory, position: Int) =
        factory.getViewAt(position).apply(app, FrameLayout(app))

    /**
     * Creates a widget from the hot layout through the shadow manager and clicks its refresh view,
     * which starts the fetch. The new widget's id is returned for later reads.
     */
    private fun refresh(): Int {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(HotWidgetProvider::class.java, R.layout.news_layout_hot_appwidget)
        widgets.getViewFor(id).findViewById<View>(R.id.hot_refresh_tv).performClick()
        return id
    }

    @Test
    fun refreshFetchesTheHotWordsAndTheWidgetOffersTheSavedOrTopWord() {
        server.enqueue(MockResponse().setBody(words("a", "b")))
        val id = refresh()
        waitFor { HotWidgetProvider.state.items != null }
        assertEquals(listOf("a", "b"), HotWidgetProvider.state.items!!.map { it.title })
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        fun shown() = widgets.getViewFor(id).findViewById<TextView>(R.id.hot_search_tv).text.toString()
        // The items are stored before the widget text is updated, so a second wait is needed for
        // the search text to show the top word "a".
        waitFor { shown() == "a" }
        assertEquals("a", shown())
        fun opens(view: Int): String {
            widgets.getViewFor(id).findViewById<View>(view).performClick()
            return shadowOf(app).nextStartedActivity.component!!.className
        }
        // With no saved keyword, the search button opens HotNewsActivity and the search text opens
        // PriroTorActivity.
        assertEquals(HotNewsActivity::class.java.name, opens(R.id.hot_search_btn))
        assertEquals(PriroTorActivity::class.java.name, opens(R.id.hot_search_tv))
        // After setKeyword and an explicit onUpdate, the saved word replaces the top word, and the
        // button opens NewsDetailActivity instead.
        HotWidgetProvider.setKeyword("saved")
        HotWidgetProvider().onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf(id))
        assertEquals("saved", shown())
        assertEquals(NewsDetailActivity::class.java.name, opens(R.id.hot_search_btn))

        // onCreate is called by hand because no RemoteViewsService hosts the factory here.
        // Position 0 shows its keyword view and position 1 hides it. Position 2, past the two
        // fetched words, shows the empty view.
        val factory = HotListService.HotListFactory(app).apply { onCreate() }
        assertEquals(View.VISIBLE, row(factory, 0).findViewById<View>(R.id.item_hot_keyword_tv).visibility)
        assertEquals(View.GONE, row(factory, 1).findViewById<View>(R.id.item_hot_keyword_tv).visibility)
        assertEquals(View.VISIBLE, row(factory, 2).findViewById<View>(R.id.item_empty_tv).visibility)
    }

    @Test
    fun enablingTheWidgetStartsItsClockAndHotWordWork() {
        // The broadcast names the provider's class, so only that provider's onEnabled runs. Each
        // worker's unique work is named after its class and must have exactly one entry.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(app, HotWidgetProvider::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        val work = WorkManager.getInstance(app)
        assertEquals(1, work.getWorkInfosForUniqueWork(HotTimeWorker::class.java.name).get().size)
        assertEquals(1, work.getWorkInfosForUniqueWork(HotUpdateWorker::class.java.name).get().size)
    }

    @Test
    fun aFailedFetchLeavesTheListFailedWithEmptyRows() {
        // A 500 response makes the fetch fail. The wait ends once priority reaches 2, with items
        // still null.
        server.enqueue(MockResponse().setResponseCode(500))
        refresh()
        waitFor { HotWidgetProvider.state.priority == 2 }
        assertEquals(2, HotWidgetProvider.state.priority)
        assertEquals(null, HotWidgetProvider.state.items)
        val factory = HotListService.HotListFactory(app).apply { onCreate() }
        // With no items, row 0 hides its item layout and shows the empty view in its place.
        assertEquals(View.GONE, row(factory, 0).findViewById<View>(R.id.item_hot_layout).visibility)
        assertEquals(View.VISIBLE, row(factory, 0).findViewById<View>(R.id.item_empty_tv).visibility)
    }

    @Test
    fun theNavigatorAsksTheLauncherToPinTheWidgetOnlyWhereItCan() {
        // The start registers the widget host (WidgetHostImpl) as the navigator; its isEnabled asks for the pin.
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Support is switched off, then on, so isEnabled must follow the current launcher support
        // each time rather than a first answer.
        widgets.setRequestPinAppWidgetSupported(false)
        assertFalse(FragmentNavigator.instance.isEnabled())
        widgets.setRequestPinAppWidgetSupported(true)
        assertTrue(FragmentNavigator.instance.isEnabled())
        val hot = ComponentName(app, HotWidgetProvider::class.java)
        // After the supported call, exactly one widget id for the provider is expected.
        assertEquals(1, AppWidgetManager.getInstance(app).getAppWidgetIds(hot).size)
        widgets.setRequestPinAppWidgetSupported(false)
    }
}
