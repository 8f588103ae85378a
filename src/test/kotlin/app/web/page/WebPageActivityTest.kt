/*
 * Opens WebPageActivity with or without a WebPageData in ParamStore and checks it stays open or
 * finishes, then drives a file chooser through the page's WebPageController and checks that the
 * picked URI comes back to the WebView's callback.
 */
package app.web.page

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import app.common.base.core.kit.store.ParamStore
import app.pipe.page.web.R
import app.web.client.WebPageController
import com.tz.gg.pipe.webview.data.WebPageData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageActivityTest {
    private fun open(config: WebPageData?): WebPageActivity {
        // The activity reads its config from ParamStore.instance, so a new store holding the
        // config under "", or nothing, is put there before each build.
        ParamStore.instance = ParamStore().apply { if (config != null) put("", config) }
        return Robolectric.buildActivity(WebPageActivity::class.java).setup().get()
    }

    @Test
    fun pageOpensWithItsConfigAndClosesWithout() {
        val activity = open(WebPageData("https://news.example.test/", "t"))
        assertFalse(activity.isFinishing)
        assertNotNull(activity.findViewById(R.id.webContainer))
        assertTrue(open(null).isFinishing)
    }

    @Test
    fun aChosenFileGoesBackToThePage() {
        val activity = open(WebPageData("https://news.example.test/", "t"))
        // The controller is looked up in the activity's ViewModel store; the factory creates it
        // there if none exists yet.
        val controller = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(WebPageController::class.java)
        val webView = WebView(activity)
        controller.setupWebView(webView, null, null, false)
        var chosen: Array<Uri>? = null
        // The chrome client recorded by the WebView's shadow is the one setupWebView installed;
        // its onShowFileChooser starts the picker.
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, ValueCallback { chosen = it }, null)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(controller.fileChooserRequestCode, request.requestCode)
        val file = Uri.parse("content://files/1")
        // Returning RESULT_OK with the URI as data must reach the callback as a one-item array.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(file), chosen!!.toList())
    }
}
