package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import app.common.base.lib.util.net.NetConfig
import app.hotlist.listener.HotListFragment
import app.search.keys.ui.SearchViewModelTest
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HotPagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // The hot words' host is fixed in the app: the client sends its requests to the local server (the search
        // test's holder, as the API's client is made once).
        SearchViewModelTest.current = server
        NetConfig.retrofitCustomizer = NetConfig.RetrofitCustomizer { _, builder ->
            builder.client(OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request()
                chain.proceed(request.newBuilder().url(SearchViewModelTest.current!!.url(request.url().encodedPath())).build())
            }.build())
        }
    }

    @After
    fun tearDown() = server.shutdown()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun hotInputSavesTheWordForTheWidgetAndASearchWithoutTheDpSdkFails() {
        // The word arrives under a hidden extra key, "" here.
        val activity = Robolectric.buildActivity(
            PriroTorActivity::class.java, Intent(app, PriroTorActivity::class.java).putExtra("", "word")
        ).setup().get()
        assertEquals("word", activity.binding.searchInput.text.toString())
        activity.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertFalse(activity.isFinishing)
        assertEquals(1, ShadowToast.shownToastCount())
        activity.binding.searchInput.setText("other")
        activity.binding.searchButton.performClick()
        assertEquals("other", HotWidgetProvider.state.keyword)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hotListShowsTheHotWordsAndRetriesAfterAFailedLoad() {
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("""{"success":1,"result":{"topwords":[{"keyword":"a"},{"keyword":"b"}]}}"""))
        val activity = Robolectric.buildActivity(HotNewsActivity::class.java).setup().get()
        val list = activity.supportFragmentManager.fragments.single() as HotListFragment
        val retry = list.binding.emptyState.emptyView
        waitFor { retry.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, retry.visibility)
        retry.performClick()
        waitFor { list.adapter.items.isNotEmpty() }
        assertEquals(listOf("a", "b"), list.adapter.items)
        assertEquals(View.GONE, retry.visibility)
        list.binding.closeButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
