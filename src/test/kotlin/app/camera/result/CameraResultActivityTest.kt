/*
 * Checks that the route /magic/camera/result/main starts CameraResultActivity. It then builds the
 * activity from that same intent and checks that its fragment manager is still empty after setup.
 */
package app.camera.result

import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraResultActivityTest {
    @Test
    fun routeOpensTheResultHostWhichFindsNoPageUnderItsHiddenRoute() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/magic/camera/result/main").navigation(app)
        // Robolectric records the intent the router started instead of launching it, so the test
        // can read its component.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CameraResultActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(CameraResultActivity::class.java, intent).setup().get()
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
