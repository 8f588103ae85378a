/*
 * Opens BackgroundEditActivity through its ARouter route with one string extra, and builds the
 * activity from the intent the shadow app recorded, once for each test. waitFor advances the main
 * looper 100 ms and sleeps 20 ms, up to 500 rounds, giving work on other threads time to post its
 * results. It returns quietly on timeout, leaving the assertion after it to fail. The tests cover
 * the title, the failed list's error dialog, choosing backgrounds into the preview, a refused
 * segmentation, a segmented portrait becoming a sticker, the exit prompt, and save and share.
 */
package app.background.edit

import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import androidx.recyclerview.widget.row
import app.ads.dialog.ChangeBgTipsDialog
import app.ads.dialog.ImageErrorDialog
import app.common.lib.base.arch.data.Resource
import app.bgchange.share.ShareDialogFragment
import app.contact.parcel.FaceCrop
import app.network.api2.ImgInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_camera.FaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BackgroundEditActivityTest {
    private val activity = RuntimeEnvironment.getApplication().let { app ->
        // every extra's key is hidden (""): the one value is the background's name, its picture and the photo's path
        ARouter.getInstance().build("/change/background/edit").withString("", "sea").navigation(app)
        // navigation only records the intent under Robolectric. Building from that intent gives
        // the activity the extras the route put in.
        Robolectric.buildActivity(BackgroundEditActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * The paused main looper runs only the tasks due within the next 100 ms of its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Worst case is 500 rounds: at least 10 s of real sleeping and 50 s of looper time before it
     * gives up.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            idle()
            if (condition()) return
            // The real sleep lets threads outside the looper finish and post their results.
            Thread.sleep(20)
        }
    }

    /**
     * Counts the error dialogs attached right now, so it can rise as failures arrive.
     */
    private fun errorDialogs() = activity.supportFragmentManager.fragments.count { it is ImageErrorDialog }

    @Test
    fun theRoutedPageShowsItsBackgroundAndTheListsFailedLoadAsAnErrorDialog() {
        assertEquals("sea", activity.binding.topBar.titleText.text.toString())
        // The image-config API's base URL is hidden: the background list fails and its error dialog shows.
        waitFor { errorDialogs() > 0 }
        // Asserted again because waitFor ends silently when time runs out.
        assertTrue(errorDialogs() > 0)
    }

    @Test
    fun twoChosenBackgroundsReachThePreviewInTurn() {
        for (name in listOf("hill", "lake")) {
            val file = java.io.File(activity.cacheDir, "$name.png")
            // A real 8x8 PNG on disk, so loading the row's picture from its path succeeds.
            file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            // Items are appended straight into the activity's list. Only name and file path are
            // set here.
            activity.items += ImgInfo(null, null, name, null, file.path, null, null, null)
        }
        // The list was changed directly, so the adapter must be told before a row can be laid out.
        activity.adapter.notifyDataSetChanged()
        val list = activity.binding.listPanel.recyclerView
        // Remembers the current preview drawable and waits for a different non-null one, then
        // returns it.
        fun choose(position: Int): android.graphics.drawable.Drawable? {
            val before = activity.binding.previewImage.drawable
            // row measures and lays the list out first, since nothing else runs a layout pass
            // here.
            list.row(position).performClick()
            waitFor { activity.binding.previewImage.drawable.let { it != null && it !== before } }
            return activity.binding.previewImage.drawable
        }
        val hill = choose(0)
        assertEquals("hill", activity.binding.topBar.titleText.text.toString())
        val lake = choose(1)
        assertEquals("lake", activity.binding.topBar.titleText.text.toString())
        assertNotNull(hill)
        // Identity check: the second choice must put in a new drawable, not leave the first one in
        // place.
        assertTrue(lake != null && lake !== hill)
    }

    @Test
    fun aCompressedPhotoGoesToTheSegmentationWhoseRefusalShowsTheErrorDialog() {
        // the start's own failures (the list, loaded twice, and the routed photo) come in at their own pace: count
        // once no more has come for half a second
        waitFor { errorDialogs() > 0 }
        // Starting at -1 makes the loop run at least once.
        var before = -1
        while (before != errorDialogs()) {
            before = errorDialogs()
            // Each pass waits at least 0.5 s (25 × 20 ms). The loop stops once a whole pass adds
            // no dialog.
            repeat(25) { idle(); Thread.sleep(20) }
        }
        // The compress result is posted straight onto the view model, so no real compressing runs
        // before the segmentation step.
        activity.editViewModel.compressResult.value = Resource.Success(FaceCrop("/photo.jpg", null, null, FaceType.BACK_CHILDHOOD))
        waitFor { errorDialogs() > before }
        // Exactly one more dialog, so the refusal shows one dialog and no more.
        assertEquals(before + 1, errorDialogs())
    }

    @Test
    fun aSegmentedPortraitBecomesTheCurrentSticker() {
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The PNG bytes go in as Base64 text, which the activity turns into a sticker.
        activity.editViewModel.albumIds.value = Base64.encodeToString(png.toByteArray(), Base64.DEFAULT)
        // Delivers the posted update to the activity before the sticker is read.
        idle()
        assertNotNull(activity.stickerView.currentSticker)
    }

    @Test
    fun exitBeforeSavingAsksFirstAndLeavesOnCancel() {
        activity.binding.topBar.exitButton.performClick()
        idle()
        // single() fails unless exactly one tips dialog opened from the exit click.
        val tip = activity.supportFragmentManager.fragments.filterIsInstance<ChangeBgTipsDialog>().single()
        tip.binding.cancelButton.performClick()
        idle()
        // Cancel on the tips dialog must finish the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun saveDrawsThePictureButTheGalleryRefusesItsHiddenColumnsWhileShareOpensItsSheet() {
        activity.binding.bottomBar.saveButton.performClick()
        // The toast marks the end of the save, after which the save's effects are checked.
        waitFor { ShadowToast.shownToastCount() > 0 }
        // the drawn picture went to the media store, whose column names are hidden (""): refused, the edit panels stay
        assertNotNull(activity.pickerViewModel.bitmapHolder.value)
        // single() requires exactly one insert, made into the external images table.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(activity.contentResolver).insertStatements.single().uri)
        assertEquals(View.VISIBLE, activity.binding.layerPanel.visibility)
        assertFalse(activity.stickerView.isLocked)
        // the channel that the share compares is hidden: both sides are "", so the sheet opens
        activity.binding.bottomBar.applyButton.performClick()
        idle()
        // Exactly one share sheet may be attached after the apply click.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is ShareDialogFragment })
    }
}
