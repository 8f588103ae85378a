/*
 * Checks that navigating the "/photo/picture" route with ARouter starts PictureActivity. It then
 * builds that activity from the started intent and asserts what it shows: the path passed as a
 * string extra, a title equal to the current FaceTypeManager type, and a PhotoView whose minimum
 * zoom is 0.5.
 */
package app.photo

import android.widget.TextView
import cn.dsiandroidro.tedctsvoltage.R
import com.alibaba.android.arouter.launcher.ARouter
import face.storage.FaceTypeManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.senab.photoview.PhotoView

@RunWith(RobolectricTestRunner::class)
class PictureActivityTest {
    @Test
    fun routeOpensTheResultPictureWithTheEffectsNameAndAZoomablePicture() {
        val app = RuntimeEnvironment.getApplication()
        // the extra's name is hidden (""): the picture's path goes under it
        ARouter.getInstance().build("/photo/picture").withString("", "/sdcard/result.jpg").navigation(app)
        // Robolectric records the intent that ARouter started instead of launching it;
        // nextStartedActivity takes it off the queue so it can be fed to buildActivity.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PictureActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(PictureActivity::class.java, intent).setup().get()
        assertEquals("/sdcard/result.jpg", activity.picturePath)
        assertEquals(FaceTypeManager.type.value, activity.findViewById<TextView>(R.id.title_view).text.toString())
        assertEquals(0.5f, activity.findViewById<PhotoView>(R.id.photo_view).minimumScale, 0f)
    }
}
