/*
 * Drives PreviewActivity under Robolectric by handing items straight to its list observer, then
 * checks what the pager, buttons and dialogs do with them. openWith builds and fills a page.
 * recreatedWith shows a dialog, saves the page's state and builds a new page from that state.
 * ItemRegistry is one shared instance, so the delete test waits until both the file and the
 * registry list are empty.
 */
package i.gallery.preview

import android.content.Intent
import android.os.Looper
import app.base.core.AppComponentHolder
import app.data.recycled.RecycledItem
import app.gallery.cleanup.PhotoListObserver
import app.ui.cleanup.CleanupConfirmDialog
import app.ui.cleanup.VideoFragment
import gallery.task.ItemRegistry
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
class PreviewActivityTest {
    /**
     * The application gives the cache directory the test files go into and is passed to
     * AppComponentHolder.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Runs before each test, ahead of building any activity.
        AppComponentHolder.init(app)
    }

    // The bin's items come from GalleryDataBase, whose SQL is hidden: the test hands the page's list observer the items
    private fun openWith(vararg files: File): PreviewActivity {
        val activity = Robolectric.buildActivity(PreviewActivity::class.java).setup().get()
        // Ids start at 1 and follow the file order, so (a, b) gives ids 1 and 2; the two zeros are
        // passed as they stand.
        val items = files.mapIndexed { i, f -> RecycledItem(i + 1L, f.path, 0, f.name, 0) }
        // The registry gets the same list first, so a later delete has an entry to remove.
        ItemRegistry.instance.updateItems(items, false)
        PhotoListObserver<Any?>(activity).onChanged(items)
        // Idling lets the adapter and pager take up the list before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun pagesThroughTheItemsAndSharesTheShownOne() {
        val a = File(app.cacheDir, "a.jpg").apply { writeText("a") }
        val b = File(app.cacheDir, "b.jpg").apply { writeText("b") }
        val activity = openWith(a, b)
        assertEquals(2, activity.mBinding.previewPager.adapter!!.itemCount)

        // Moving the pager to page 1 must update currentIndex once the main looper runs the
        // page-change callback.
        activity.mBinding.previewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.currentIndex)

        // Share starts a chooser that wraps the real send intent, and that intent's stream URI
        // must point at b.jpg, the page now shown.
        activity.mBinding.shareButton.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith("b.jpg"))
    }

    @Test
    fun clickingAPagePlaysItInTheVideoDialog() {
        val clip = File(app.cacheDir, "clip.mp4").apply { writeText("frames") }
        val activity = openWith(clip)
        // The pager's first child is its internal RecyclerView, which is used to reach page 0's
        // view holder.
        val pages = activity.mBinding.previewPager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        pages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is app.ui.cleanup.VideoFragment })
    }

    @Test
    fun deletesTheShownItemAfterTheConfirm() {
        val photo = File(app.cacheDir, "gone.jpg").apply { writeText("x") }
        val activity = openWith(photo)
        activity.mBinding.deleteButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CleanupConfirmDialog>().single()
        // Confirming starts the delete; the polling below covers work that finishes off the main
        // thread.
        dialog.binding.confirmButton.performClick()

        val deadline = System.currentTimeMillis() + 5000
        // Polls every 20 ms for up to 5 s and drains the main looper each time so posted results
        // land. It stops once the file is gone and the registry list is empty.
        while ((photo.exists() || ItemRegistry.instance.liveList.value!!.isNotEmpty()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(photo.exists())
        assertTrue(ItemRegistry.instance.liveList.value!!.isEmpty())
    }

    @Test
    fun theCounterAndTheItemsTimeFollowTheItemThePreviewWasOpenedWith() {
        val activity = Robolectric.buildActivity(PreviewActivity::class.java).setup().get()
        val items = listOf(RecycledItem(1, "/a.jpg", 0, "a.jpg", 0), RecycledItem(2, "/b.jpg", 86_400_000L, "b.jpg", 0))
        // previewParam is the item the preview opened with, here the second of two.
        activity.previewParam = items[1]
        PhotoListObserver<Any?>(activity).onChanged(items)
        shadowOf(Looper.getMainLooper()).idle()
        // The counter is the one-based position over the count: item two of two gives "2/2".
        assertEquals("2/2", activity.mBinding.counterText.text.toString())
        val at = java.util.Date(86_400_000L)
        // The expected text is the default date format followed directly by the default time
        // format of 86,400,000 ms, with no separator between them.
        val format = java.text.DateFormat.getDateInstance().format(at) + java.text.DateFormat.getTimeInstance().format(at)
        assertEquals(format, activity.mBinding.infoText.text.toString())
    }

    // The system makes a shown dialog anew from its class and saved state when the page is made anew (rotation, process restore)
    private fun recreatedWith(dialog: androidx.fragment.app.DialogFragment): PreviewActivity {
        val state = android.os.Bundle()
        // The first activity's controller is kept so its state can be saved once the dialog shows.
        val before = Robolectric.buildActivity(PreviewActivity::class.java).setup()
        dialog.show(before.get().supportFragmentManager, "dialog")
        shadowOf(Looper.getMainLooper()).idle()
        before.saveInstanceState(state)
        // setup(state) passes the saved bundle to create, so the fragment manager restores the
        // dialog in the new activity.
        val activity = Robolectric.buildActivity(PreviewActivity::class.java).setup(state).get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theVideoDialogOutlivesTheRecreatedPageWithItsClip() {
        val activity = recreatedWith(VideoFragment("/sdcard/clip.mp4"))
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<VideoFragment>().single()
        // The restored VideoFragment must give its video view the same path it was built with.
        assertEquals("/sdcard/clip.mp4", shadowOf(dialog.binding.videoView).videoPath)
    }

    @Test
    fun theDeleteDialogOutlivesTheRecreatedPage() {
        val activity = recreatedWith(CleanupConfirmDialog().apply { setItems(listOf(RecycledItem(1, "/a.jpg", 0, "a.jpg", 0)), "") })
        assertTrue(activity.supportFragmentManager.fragments.any { it is CleanupConfirmDialog })
    }
}
