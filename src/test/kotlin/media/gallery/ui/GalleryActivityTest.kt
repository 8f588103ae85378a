/*
 * Drives GalleryActivity under Robolectric. Each test waits for the page's own load, then puts its
 * own tracks into GalleryViewModel's media and checks paging, the thumbnail strip, the album
 * picker, delete and save. Views never attached to a window are measured and laid out by hand so
 * their RecyclerViews create view holders to click. idle drains the main looper after each step so
 * LiveData updates and posted work reach the views.
 */
package media.gallery.ui

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.core.AppComponentHolder
import app.gallery.magnifier.MagnifierState
import app.gallery.viewmodel.GalleryViewModel
import app.media.model.Attribute
import app.media.model.TrackInfo
import app.ui.cleanup.CleanupConfirmDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppComponentHolder.init(app)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // MediaStore's columns are hidden (the loader finds nothing here): the test posts the media to the page's view model
    private fun openWith(tracks: List<TrackInfo>): GalleryActivity {
        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        // ViewModelProvider on the activity returns the same GalleryViewModel instance the page
        // itself uses.
        val viewModel = ViewModelProvider(activity)[GalleryViewModel::class.java]
        val media = viewModel.media
        val deadline = System.currentTimeMillis() + 5000
        // Waits up to 5 s, 20 ms at a time, for both media and buckets to get a first value, so
        // that a late load result cannot replace the test's list.
        while ((media.value == null || viewModel.buckets.value == null) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        // The track list replaces whatever the load produced; each track's artist field carries
        // its file path.
        media.value = tracks.toMutableList()
        idle()
        return activity
    }

    @Test
    fun pagesTheMediaOverTheStripAndFollowsTheStripAndTheArrows() {
        // Three tracks with ids 1 to 3 and paths /sdcard/1.jpg to /sdcard/3.jpg fill both the
        // preview pages and the strip.
        val tracks = (1..3).map { TrackInfo(id = it.toLong(), title = "t$it", artist = "/sdcard/$it.jpg") }
        val activity = openWith(tracks)
        assertEquals(3, activity.binding.previewList.adapter!!.itemCount)
        assertEquals(3, activity.binding.recyclerView.adapter!!.itemCount)
        assertEquals(View.GONE, activity.binding.emptyView.visibility)

        // Next from page 0 moves position to 1.
        activity.binding.btnNext.performClick()
        idle()
        assertEquals(1, activity.position)

        // A tapped thumbnail takes the pages there, and the shown item is the dialog's
        activity.binding.recyclerView.layOut(1080, 200)
        activity.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        // One tap on item 2 must move the pager, currentPosition and the strip's selected position
        // all to 2.
        assertEquals(2, activity.layoutManager.currentItem)
        assertEquals(2, activity.currentPosition)
        assertEquals(2, GalleryActivity.getThumbnailAdapter(activity).selectedPosition)

        // next on the last item stays there
        activity.binding.btnNext.performClick()
        // No idle is run here, so position must already have changed when the click returns.
        assertEquals(2, activity.position)
        activity.binding.btnPrev.performClick()
        assertEquals(1, activity.position)

        // An empty list switches the page to its empty view and hides the strip.
        ViewModelProvider(activity)[GalleryViewModel::class.java].media.value = mutableListOf()
        idle()
        assertEquals(View.VISIBLE, activity.binding.emptyView.visibility)
        assertEquals(View.GONE, activity.binding.recyclerView.visibility)
    }

    private fun View.layOut(width: Int, height: Int) {
        // EXACTLY specs force the given size whatever the view's layout params say.
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
    }

    @Test
    fun theAlbumPickerListsTheAlbumsAndTheChosenOneIsLoaded() {
        val activity = openWith(listOf(TrackInfo(id = 1, title = "t", artist = "/sdcard/1.jpg")))
        // Two albums with values "42" and "43" are posted after the page opens, so the picker
        // lists these two.
        ViewModelProvider(activity)[GalleryViewModel::class.java].buckets.value =
            mutableListOf(Attribute(name = "Camera", value = "42"), Attribute(name = "Screenshots", value = "43"))
        idle()
        activity.binding.btnAlbum.performClick()
        idle()
        // albumFragment is set when the album button opens the picker; the !! fails if the click
        // created none.
        val picker = activity.albumFragment!!
        assertTrue(picker.isAdded)
        assertEquals(2, picker.adapter.itemCount)

        picker.binding.recyclerView.layOut(1080, 800)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the rows take one click each 500 ms
        // Row 1 is Screenshots, so its value "43" becomes selectedValue and its name becomes the
        // button's text.
        picker.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals("43", activity.selectedValue)
        assertEquals("Screenshots", activity.binding.btnAlbum.text.toString())
    }

    @Test
    fun deleteAsksFirstThenCopiesTheShownFileIntoTheBin() {
        // The file lives in filesDir and has content, so the copy step has real bytes to read.
        val photo = File(app.filesDir, "shown.jpg").apply { writeText("pixels") }
        val activity = openWith(listOf(TrackInfo(id = 7, title = "shown", artist = photo.path)))
        activity.binding.btnDelete.performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CleanupConfirmDialog>().single()
        dialog.binding.confirmButton.performClick()

        // The bin's copy lands beside the cache folder (the bin's sub-path is hidden); recording it needs the hidden SQL
        val copy = File(app.cacheDir.absolutePath + photo.name)
        val deadline = System.currentTimeMillis() + 5000
        while (!copy.exists() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        assertTrue(copy.exists())
        assertEquals(GalleryActivity.GalleryDrag.DELETE, activity.dragMode)
        // The removal list holds the shown track, whose category path is the original file's path.
        assertEquals(photo.path, activity.removingItems.single().category!!.path)
    }

    /**
     * Sets the global saving flag only around the click; finally clears it even if the click
     * throws, so the flag never carries into later tests.
     */
    private fun save(activity: GalleryActivity) {
        MagnifierState.isSaving = true
        try {
            activity.binding.btnSave.performClick()
        } finally {
            MagnifierState.isSaving = false
        }
    }

    @Test
    fun aPictureThatCannotBeSavedKeepsItsOriginal() {
        val photo = File(app.filesDir, "kept.jpg").apply { writeText("pixels") }
        val activity = openWith(listOf(TrackInfo(id = 8, title = "kept", artist = photo.path)))
        activity.binding.previewList.layOut(200, 200)
        // The saved picture's name is hidden (empty): its file would be the pictures folder itself, which can't be written
        save(activity)
        // When the save fails, the original file must remain and the page must stay open.
        assertTrue(photo.exists())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun savingOnALaterPageTakesThatPageInsteadOfCrashing() {
        val photos = (1..3).map { File(app.filesDir, "p$it.jpg").apply { writeText("pixels") } }
        val activity = openWith(photos.mapIndexed { i, photo -> TrackInfo(id = i + 1L, title = "p$i", artist = photo.path) })
        // Both the selection and currentPosition point at the third page (index 2).
        activity.selectPosition(2)
        activity.currentPosition = 2
        // Only the pages on screen are laid out: the list has fewer children than pages
        activity.binding.previewList.layOut(200, 200)
        save(activity)
        // The third file must still exist after the save.
        assertTrue(photos[2].exists())
    }
}
