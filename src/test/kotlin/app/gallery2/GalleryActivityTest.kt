/*
 * Opens GalleryActivity through the ARouter path /photo/gallery and builds the activity from the
 * intent that navigation recorded. It then checks that there are two tabs, that the first is the
 * phone's photo page, and that the second shows the sample faces. It also checks that the back
 * button finishes the activity.
 */
package app.gallery2

import android.os.Looper
import app.photo.adapter.PhotoAdapter
import app.photo.fragment.PhotoFragment
import app.photo.fragment.PhotoFragment2
import app.ui.binding.RecyclerBinding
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
class GalleryActivityTest {
    @Test
    fun theRoutedPickerPagesThePhonesPhotosAndTheSampleFaces() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/photo/gallery").navigation(app)
        // Navigating from the application context only records the start. Robolectric hands back
        // that intent here, so the route is checked before the activity is built.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(cn.dsiandroidro.tedctsvoltage.R.id.tab_layout)
        assertEquals(2, tabs.tabCount)
        assertEquals("Photos", tabs.getTabAt(0)!!.text)
        // The first tab's PhotoFragment is attached as soon as the activity is set up.
        assertTrue(activity.supportFragmentManager.fragments.any { it is PhotoFragment })

        // The second tab lists the four sample faces (their file names are hidden, so they share one path).
        tabs.getTabAt(1)!!.select()
        // Selecting the second tab attaches a PhotoFragment2, and idling lets it fill its adapter.
        shadowOf(Looper.getMainLooper()).idle()
        val samples = activity.supportFragmentManager.fragments.filterIsInstance<PhotoFragment2>().single()
        assertEquals(4, (samples.binding.recyclerView.adapter as PhotoAdapter).data.size)

        activity.findViewById<android.view.View>(cn.dsiandroidro.tedctsvoltage.R.id.back_button).performClick()
        assertTrue(activity.isFinishing)
    }
}
