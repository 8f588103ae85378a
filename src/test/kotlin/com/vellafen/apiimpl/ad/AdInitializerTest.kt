/*
 * Checks that AdInitializer.init, once AppComponentHolder holds the application, does two things.
 * It makes an AdSessionLoader the BannerAdLoader instance, and it registers the ActivityTracker
 * among the application's activity lifecycle callbacks.
 */
package com.vellafen.apiimpl.ad

import ad.session.ActivityTracker
import ad.session.AdSessionLoader
import ads.banner.loader.BannerAdLoader
import android.app.Application
import app.base.core.AppComponentHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdInitializerTest {
    @Test
    fun registersTheActivityTrackerAndInstallsTheSessionLoader() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)

        AdInitializer().init()

        assertTrue(BannerAdLoader.instance.value is AdSessionLoader)
        // Application offers no getter for its registered callbacks, so the private
        // mActivityLifecycleCallbacks list is read by reflection.
        val callbacks = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks")
            .apply { isAccessible = true }.get(app) as List<*>
        assertTrue(ActivityTracker.instance.value in callbacks)
    }
}
