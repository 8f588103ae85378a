/*
 * Checks that the "/photo/preview" ARouter route starts PhotoPreviewActivity. It also checks that
 * creating the activity from that intent leaves its fragment manager empty while writing a boolean
 * flag to MmkvStore. The flag is read back with false as its default, so the assertion passes only
 * if the activity stored true.
 */
package app.photo.preview

import app.download.util.MmkvStore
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
class PhotoPreviewActivityTest {
    @Test
    fun routeOpensThePreviewHostWhichMarksThePreviewSeen() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/photo/preview").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PhotoPreviewActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(PhotoPreviewActivity::class.java, intent).setup().get()
        // the camera page's route is hidden: no page is placed, the flag (under its hidden key) is set
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        assertTrue(MmkvStore.instance.kv.decodeBool("", false))
    }
}
