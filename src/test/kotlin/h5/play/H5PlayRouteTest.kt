/*
 * Exercises the H5 play route under Robolectric. H5PlayRoute.canPlay must start WebDrawActivity,
 * whose container holds a WebView. The activity's WebDrawCallback must lay a banner holder over
 * that WebView, report a result to WbWebDraw, take the holder off again and finish the page.
 * openPage builds each activity from the intent the route really started, so the route and the
 * page are checked together.
 */
package h5.play

import ads.banner.loader.BannerAdLoader
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.h5.play.Layouts
import app.ui.h5.play.databinding.H5DrawEpBinding
import android.webkit.WebView
import android.widget.FrameLayout
import app.webad.WebDrawActivity
import com.libVigame.draw.WbWebDraw
import core.webdraw.view.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class H5PlayRouteTest {
    @Before
    fun noAdDelegate() {
        // Cleared before every test so that no banner loader left by another test serves the
        // banner request.
        BannerAdLoader.instance.value = null
    }

    private fun openPage(): WebDrawActivity {
        val app = RuntimeEnvironment.getApplication()
        // canPlay must return true and, as it does so, start an activity; the shadow application
        // records that intent for the next line.
        assertTrue(H5PlayRoute().canPlay(app))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebDrawActivity::class.java.name, intent.component!!.className)
        // setup() drives the activity through create, start and resume, so its container and
        // WebView exist before the tests look.
        return Robolectric.buildActivity(WebDrawActivity::class.java, intent).setup().get()
    }

    /**
     * Takes the container's first child as the WebView; the cast throws if anything else sits
     * there.
     */
    private fun pageView(activity: WebDrawActivity): WebView =
        activity.findViewById<FrameLayout>(R.id.webViewContainer).getChildAt(0) as WebView

    @Test
    fun playRouteOpensTheGamePage() {
        val activity = openPage()
        assertTrue(activity.findViewById<FrameLayout>(R.id.webViewContainer).getChildAt(0) is WebView)
        // The module's mapper (com.tz.dln.h5play) binds its layout through the app's merged mapper.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), Layouts.layout_h5_draw_ep, null, false)
        assertTrue(binding is H5DrawEpBinding)
    }

    @Test
    fun bannerIsLaidOverThePageAndItsResultGoesBack() {
        val activity = openPage()
        val webDraw = WbWebDraw(activity)
        val callback = WebDrawActivity.WebDrawCallback(activity, webDraw)
        // Called with "slot1", 300, 200, 0, 0; idling then runs the view work the call posted to
        // the main looper.
        callback.ooooO0oO("slot1", 300, 200, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val webView = pageView(activity)
        // One FrameLayout child on the WebView is the banner holder laid over the page.
        assertEquals(1, webView.childCount)
        assertTrue(webView.getChildAt(0) is FrameLayout)
        // No ad network answers here: the page is told that the ad failed.
        assertEquals(1, webDraw.lastResultCode)
        assertEquals("slot1", webDraw.lastResultPlacement)

        // The same slot with a zero width and height takes the holder off again and leaves the
        // WebView with no children.
        callback.ooooO0oO("slot1", 0, 0, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, webView.childCount)
    }

    @Test
    fun closingThePageFinishesTheActivity() {
        val activity = openPage()
        // Calling o00OoOOO on a fresh callback is enough to put the activity into finishing.
        WebDrawActivity.WebDrawCallback(activity, WbWebDraw(activity)).o00OoOOO()
        assertTrue(activity.isFinishing)
    }
}
