/*
 * Opens SearchResultFragment through its ARouter route with the key "weather" and shows it in
 * SearchActivity. It then checks that the page's web view loaded a URL ending in that key, and
 * that the toolbar's image button finishes the activity.
 */
package com.vellafen.module.quavilor.ui.search

import android.os.Looper
import android.widget.ImageButton
import app.search.SearchActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.quavilor.databinding.QuavilorLayoutSearchResultBinding
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchResultFragmentTest {
    @Test
    fun routedResultPageSearchesItsKeyAndItsBackButtonClosesThePage() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // The argument's name is hidden (""): the route hands the key on under it.
        val route = ARouter.getInstance().build("/quavilor/search/result").withString("", "weather")
        val page = route.navigation() as SearchResultFragment
        activity.showFragment(page)
        // Idling lets the page bind and start loading before its binding and web view are read.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = page.getBinding() as QuavilorLayoutSearchResultBinding
        assertTrue(shadowOf(binding.webView).lastLoadedUrl.endsWith("weather"))
        assertFalse(activity.isFinishing)
        (0 until binding.toolbar.childCount).map(binding.toolbar::getChildAt).first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }
}
