package app.background.edit

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.os.Looper
import android.util.Base64
import android.view.View
import app.ads.dialog.ChangeBgTipsDialog
import app.ads.dialog.ImageErrorDialog
import app.common.lib.base.arch.data.Resource
import app.contact.parcel.FaceCrop
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_camera.FaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BackgroundEditActivityTest {
    private val activity = RuntimeEnvironment.getApplication().let { app ->
        // every extra's key is hidden (""): the one value is the background's name, its picture and the photo's path
        ARouter.getInstance().build("/change/background/edit").withString("", "sea").navigation(app)
        Robolectric.buildActivity(BackgroundEditActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    private fun errorDialogs() = activity.supportFragmentManager.fragments.count { it is ImageErrorDialog }

    @Test
    fun theRoutedPageShowsItsBackgroundAndTheListsFailedLoadAsAnErrorDialog() {
        assertEquals("sea", activity.binding.topBar.titleText.text.toString())
        // The image-config API's base URL is hidden: the background list fails and its error dialog shows.
        waitFor { errorDialogs() > 0 }
        assertTrue(errorDialogs() > 0)
    }

    @Test
    fun aCompressedPhotoGoesToTheSegmentationWhoseRefusalShowsTheErrorDialog() {
        waitFor { errorDialogs() > 0 }
        val before = errorDialogs()
        activity.editViewModel.compressResult.value = Resource.Success(FaceCrop("/photo.jpg", null, null, FaceType.BACK_CHILDHOOD))
        waitFor { errorDialogs() > before }
        assertEquals(before + 1, errorDialogs())
    }

    @Test
    fun aSegmentedPortraitBecomesTheCurrentSticker() {
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        activity.editViewModel.albumIds.value = Base64.encodeToString(png.toByteArray(), Base64.DEFAULT)
        idle()
        assertNotNull(activity.stickerView.currentSticker)
    }

    /** The phone's media store, which Robolectric lacks: an inserted picture gets a file of its own. */
    class MediaStoreProvider : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, 1)
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File.createTempFile("saved", ".jpg"), ParcelFileDescriptor.MODE_READ_WRITE)
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun savingShowsTheResultPanelAndLocksTheStickersThenExitLeavesAtOnce() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        activity.binding.bottomBar.saveButton.performClick()
        waitFor { activity.binding.stickerPanel.visibility == View.VISIBLE || ShadowToast.getLatestToast() != null }
        assertEquals(ShadowToast.getTextOfLatestToast(), View.VISIBLE, activity.binding.stickerPanel.visibility)
        assertEquals(View.INVISIBLE, activity.binding.toolPanel.visibility)
        assertTrue(activity.stickerView.isLocked)
        activity.binding.topBar.exitButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun exitBeforeSavingAsksFirstAndLeavesOnCancel() {
        activity.binding.topBar.exitButton.performClick()
        idle()
        val tip = activity.supportFragmentManager.fragments.filterIsInstance<ChangeBgTipsDialog>().single()
        tip.binding.cancelButton.performClick()
        idle()
        assertTrue(activity.isFinishing)
    }
}
