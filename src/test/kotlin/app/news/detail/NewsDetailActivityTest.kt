/*
 * Opens NewsDetailActivity with an address extra and checks its WebView: the address is loaded
 * with JavaScript on, and reloadButton finishes the page. It also checks that an intent built by
 * startActivity makes the page finish at once and report true to its Consumer2 on destroy. A
 * font-size level stored in MMKV must set textZoom each time
 * NavigationState.shouldReplaceCurrentPage gets a new value.
 */
package app.news.detail

import android.content.Intent
import app.db.functional.ApiResult
import app.db.functional.Consumer2
import app.navigation.fragment.NavigationState
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsDetailActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Robolectric's WebView only records loadUrl calls, so this address is never fetched.
     */
    private val address = "https://news.example.test/a"

    // The page reads its address under a hidden extra key, "" here.
    private fun open() = Robolectric.buildActivity(
        NewsDetailActivity::class.java, Intent(app, NewsDetailActivity::class.java).putExtra("", address)
    ).setup().get()

    @Test
    fun detailPageLoadsItsAddressAndBackClosesIt() {
        val activity = open()
        val web = activity.binding.webView
        assertFalse(activity.isFinishing)
        // lastLoadedUrl is the last address passed to loadUrl on the shadowed WebView.
        assertEquals(address, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        activity.binding.reloadButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutAnAddressThePageClosesAndTellsItsCaller() {
        var closed = false
        // The helper starts the page from the application context. Robolectric records the intent,
        // and the next line replays it so the page gets exactly the extras the helper wrote.
        NewsDetailActivity.startActivity(app, address, "t", 2, Consumer2 { closed = it })
        // The three extras share the hidden key: the last one, the source type, is what arrives.
        val controller = Robolectric.buildActivity(NewsDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertTrue(controller.get().isFinishing)
        // The callback is checked only after destroy, so it must fire during teardown, not when
        // the page first finishes.
        controller.destroy()
        assertTrue(closed)
    }

    @Test
    fun theReadersTextSizeStepSetsThePageZoom() {
        val settings = open().binding.webView.settings
        // Each level maps to 100 plus 20 per step: 1 → 120, 2 → 140, 0 → 100. The list ends at 0,
        // leaving the stored level at its starting step for later code.
        for ((level, zoom) in listOf(1 to 120, 2 to 140, 0 to 100)) {
            MMKV.defaultMMKV().encode("font_size_level", level)
            // Setting a LiveData value on the main thread calls active observers at once, so
            // textZoom can be read right after without idling the looper.
            NavigationState.getInstance().shouldReplaceCurrentPage.value = ApiResult(0)
            assertEquals(zoom, settings.textZoom)
        }
    }
}
