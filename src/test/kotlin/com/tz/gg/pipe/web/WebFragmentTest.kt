/*
 * Tests the web page fragments. The main page loads the address it takes from ParamStore, guards
 * navigation with a whitelist client, shows a reload view on failure and drops downloads that no
 * downloader takes. The embed and toolbar pages take their address and title from arguments or
 * from ParamStore. Before every test, setUp puts a WebPageData with one address and "title" into a
 * fresh ParamStore, which each page reads when it is created. Robolectric's WebView shadow records
 * the last loaded address, the client and the download listener, which is how the tests observe
 * what the page did.
 */
package com.tz.gg.pipe.web

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.common.base.core.kit.store.ParamStore
import app.web.client.WebPageController
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.databinding.LayoutWebBinding
import com.tz.gg.pipe.webview.data.WebPageData
import org.junit.Assert.assertEquals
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
class WebFragmentTest {
    /**
     * This is the one address every page is given, and the assertions compare against it.
     */
    private val url = "https://news.example.test/article"

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // ARouter reads the app's version before it sets up; the test manifest names none.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1"
        ARouter.init(app)
        // A new ParamStore each time keeps one test's stored data from leaking into the next.
        ParamStore.instance = ParamStore().apply { put("", WebPageData(url, "title")) }
    }

    /**
     * commitNow runs the fragment through view creation synchronously, so its WebView and client
     * are ready when this returns.
     */
    private fun open(): Pair<FragmentActivity, WebFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WebFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    private fun webView(fragment: WebFragment): WebView = (fragment.binding as LayoutWebBinding).webView

    @Test
    fun pageOpensItsAddressWithScriptsOn() {
        val (_, fragment) = open()
        val webView = webView(fragment)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(shadowOf(webView).webViewClient is WebPageController.WhitelistWebViewClient)
        // The view model's current address matches what was loaded.
        assertEquals(url, fragment.viewModel.currentUrl.value!!.data)
    }

    @Test
    fun whitelistKeepsOtherSchemesOut() {
        val (_, fragment) = open()
        val client = shadowOf(webView(fragment)).webViewClient
        // Returning true tells the WebView that the client handled the address, so a non-web
        // scheme is not loaded.
        assertTrue(client.shouldOverrideUrlLoading(webView(fragment), "weixin://pay"))
    }

    @Test
    fun aFailedLoadShowsTheReloadViewWhichLoadsTheCurrentAddressAgain() {
        val (_, fragment) = open()
        val webView = webView(fragment)
        val reload = (fragment.binding as LayoutWebBinding).reloadView
        val client = shadowOf(webView).webViewClient as WebPageController.WhitelistWebViewClient
        // A third argument of true marks the load as failed, which shows the reload view.
        client.onPageLoaded(webView, url, true)
        assertEquals(View.VISIBLE, reload.visibility)
        // Loading a blank page first changes the last loaded address. Finding the original address
        // afterwards therefore shows that the reload click loaded it again.
        webView.loadUrl("about:blank")
        reload.performClick()
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // A successful load hides the reload view.
        client.onPageLoaded(webView, url, false)
        assertEquals(View.GONE, reload.visibility)
    }

    @Test
    fun downloadWithoutADownloaderIsDropped() {
        val (_, fragment) = open()
        // The downloader's route is hidden: no IDownloader answers, so the download is logged and dropped.
        shadowOf(webView(fragment)).downloadListener.onDownloadStart("$url.apk", "", "", "application/octet-stream", 10L)
        // The page's own address is still the last one loaded, so the download did not navigate.
        assertEquals(url, shadowOf(webView(fragment)).lastLoadedUrl)
    }

    @Test
    fun embedPageTakesItsRouteArgumentsAndAddsNoPageWhenItsRouteIsHidden() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the argument names are hidden (""): the title, address and script share one argument
        val embed = EmbedWebFragment().apply { arguments = android.os.Bundle().apply { putString("", url) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, embed).commitNow()
        // its Autowired injector set the fields from the arguments
        assertEquals(url, embed.webUrl)
        assertEquals(url, (embed.binding as com.module.pipe.web.databinding.PiLayoutWebEmbedBinding).toolbar.title)
        // With no route answering, no child page is added.
        assertTrue(embed.childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun toolbarShowsThePageTitle() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val toolbar = WebToolBarFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, toolbar).commitNow()
        val bar = (toolbar.binding as lib.module.feature.web.databinding.PiLayoutWebToolbarBinding).toolbar
        // The toolbar's title comes from the WebPageData stored in setUp.
        assertEquals("title", bar.title)
    }

    @Test
    fun webLayoutsBindThroughTheModuleMapper() {
        val inflater = android.view.LayoutInflater.from(RuntimeEnvironment.getApplication())
        // Inflating by the id in PipeIds resolves to LayoutWebBinding through the data-binding
        // mapper.
        val binding = androidx.databinding.DataBindingUtil.inflate<LayoutWebBinding>(
            inflater, app.link.router.PipeIds.pi__layout_web, null, false
        )
        assertTrue(binding is LayoutWebBinding)
    }

    @Test
    fun withoutArgumentsNothingLoads() {
        // An empty store leaves the page with no address, so it loads nothing.
        ParamStore.instance = ParamStore()
        val (_, fragment) = open()
        assertNull(shadowOf(webView(fragment)).lastLoadedUrl)
    }
}
