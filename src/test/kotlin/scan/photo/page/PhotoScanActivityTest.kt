/*
 * Checks that PhotoScanActivity, opened with an image path, keeps that path, shows exactly one
 * PhotoEditFrag result dialog and finishes only after that dialog's close button is clicked.
 */
package scan.photo.page

import android.content.Intent
import android.os.Looper
import app.feature.photo.edit.dialog.PhotoEditFrag
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoScanActivityTest {

    @Test
    fun showsTheResultDialogAndEndsWhenItIsClosed() {
        // The extra's name is hidden (""): the page reads the path under it
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoScanActivity::class.java).putExtra("", "/sdcard/DCIM/scan.jpg")
        val activity = Robolectric.buildActivity(PhotoScanActivity::class.java, intent).setup().get()
        // Idling lets the dialog shown during start-up be added before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.imagePath == "/sdcard/DCIM/scan.jpg")
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<PhotoEditFrag>().single()
        // The page must stay open while the dialog is up.
        assertFalse(activity.isFinishing)

        dialog.binding.photoClose.performClick()
        // The finish is checked after idling, so it may come from work the click posted.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
