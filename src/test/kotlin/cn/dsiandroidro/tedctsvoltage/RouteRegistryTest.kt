/*
 * Checks ARouter wiring through RouteRegistry. Path navigation from a host activity starts the
 * routed activity, a fragment path returns a new fragment instance, and typeOf sorts a class into
 * activity, fragment or unknown.
 */
package cn.dsiandroidro.tedctsvoltage

import android.app.Activity
import androidx.fragment.app.Fragment
import app.androiddata.AndroidDataActivity
import com.tz.gg.pipe.web.WebToolBarFragment
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouteRegistryTest {
    @Test
    fun routedActivityAndFragmentAreReachableByPath() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Navigating with an activity context records the start in the host's shadow, where
        // nextStartedActivity reads it back.
        ARouter.getInstance().build("/rp/androidData").navigation(host)
        assertEquals(AndroidDataActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        // navigation() without a context returns the instance created for a fragment route instead
        // of starting anything.
        val fragment = ARouter.getInstance().build("/pipe/sense/webToolbar").navigation()
        assertTrue(fragment is WebToolBarFragment)
    }

    @Test
    fun routeTypeFollowsTheClass() {
        assertEquals(RouteType.ACTIVITY, RouteRegistry.typeOf(AndroidDataActivity::class.java))
        // A subclass of Activity and the Fragment base class itself both classify; String matches
        // neither kind and gives UNKNOWN.
        assertEquals(RouteType.FRAGMENT, RouteRegistry.typeOf(Fragment::class.java))
        assertEquals(RouteType.UNKNOWN, RouteRegistry.typeOf(String::class.java))
    }
}
