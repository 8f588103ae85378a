/*
 * Checks under Robolectric that TqHomeFragment, once added to a plain FragmentActivity, marks the
 * home page as foreground, hosts exactly one child ComposeWeatherFragment and gives its toolbar a
 * background.
 */
package com.zalnenor.defaultweathercommon.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.compose.weather.page.ComposeWeatherFragment
import app.weather.core.page.state.HomePageState
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TqHomeFragmentTest {
    @Test
    fun homeTabShowsItsToolbarAndHostsTheWeatherContent() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = TqHomeFragment()
        // commitNow attaches the fragment synchronously, so its view and child fragment manager
        // exist before the checks below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Draining the main looper runs any work posted during start-up before the foreground flag
        // and the child list are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(HomePageState.isForeground.get())
        // single() fails when there is more than one child fragment, not only when the one child
        // has the wrong type.
        assertTrue(page.childFragmentManager.fragments.single() is ComposeWeatherFragment)
        assertNotNull(page.vb.toolbar.background)
        page.obtainViewModel().alertVisible.value = true
    }
}
