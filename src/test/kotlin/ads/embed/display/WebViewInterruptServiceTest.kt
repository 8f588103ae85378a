/*
 * Checks the embed-ad path through WebViewInterruptService. A blank page path yields an
 * EmbedAdInterrupt, which, once attached to a WebView, exposes a jsBridge whose displayNativeAd
 * call puts an ad box into that WebView. No ad fills for the single native position configured
 * here, so the box is removed again. The hierarchy listener records this as added, then removed.
 */
package ads.embed.display

import ad.session.AdSessionLoader
import ads.banner.loader.BannerAdLoader
import androidx.fragment.app.FragmentActivity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.ad.core.impl.data.AppComponent
import app.db.functional.ApiResult
import com.vimedia.core.kinetic.config.ADConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewInterruptServiceTest {
    @Test
    fun theEmbedHandlerPutsAnAdBoxIntoThePageAndDropsItWhenNoAdComes() {
        BannerAdLoader.instance.value = AdSessionLoader()
        AppComponent.getInstance().adPositionResult.value =
            ApiResult(0, "", listOf(ADConfig.ADPosition("", "native", "embed")))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val webView = WebView(activity)
        activity.setContentView(webView)
        val boxes = mutableListOf<String>()
        // The listener sees only direct children of the WebView, so its entries follow the ad box
        // itself.
        webView.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { boxes += "added" }
            override fun onChildViewRemoved(parent: View, child: View) { boxes += "removed" }
        })

        // The embed page's path is hidden ("" here): it gets the embed-ad handler.
        val handler = WebViewInterruptService().pickHandler("")
        assertTrue(handler is EmbedAdInterrupt)
        handler.onWebViewCreated(activity, activity, webView)
        // The page's script reports the box's place through window.java_obj.displayNativeAd.
        (handler as EmbedAdInterrupt).jsBridge!!.displayNativeAd("{\"top\":0,\"left\":0}")
        // Idling lets the ad request fail and the box be taken out before the assertion.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("added", "removed"), boxes)
    }
}
