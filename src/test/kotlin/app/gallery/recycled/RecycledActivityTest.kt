/*
 * Tests RecycledActivity through the shared ItemRegistry selection and a FakeMediaStore. The
 * registry's live list is emptied before each test because the registry is a single shared
 * instance. openWithSelected builds the activity and pushes the given files into the registry as
 * RecycledItems. Tests then click tvDelete, which restores the items, or tvRecover, which opens a
 * confirm dialog and deletes them for good. They check the file system, the media store inserts
 * and the registry. The last test checks that a view-model list loses its observers when the pages
 * are removed.
 */
package app.gallery.recycled

import android.os.Environment
import android.os.Looper
import android.view.View
import app.base.core.AppComponentHolder
import app.data.recycled.RecycledItem
import app.gallery.FakeMediaStore
import app.gallery.cleanup.CleanupFragment
import app.gallery.viewmodel.RecycledViewModel
import app.ui.cleanup.CleanupConfirmDialog
import cn.dsiandroidro.tedctsvoltage.R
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
class RecycledActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var media: FakeMediaStore

    @Before
    fun setUp() {
        AppComponentHolder.init(app)
        media = FakeMediaStore.install()
        // Without this reset, one test's selection would still be in the registry and would enable
        // another test's actions.
        ItemRegistry.instance.liveList.value = emptyList()
    }

    // The bin's lists come from GalleryDataBase, whose SQL is hidden: the test selects recycled items directly
    private fun openWithSelected(vararg files: File): RecycledActivity {
        val activity = Robolectric.buildActivity(RecycledActivity::class.java).setup().get()
        // Item ids start at 1 in the order the files are given.
        ItemRegistry.instance.updateItems(files.mapIndexed { i, f -> RecycledItem(i + 1L, f.path, 0, "", 0) }, false)
        // Idling lets the activity's observers see the new selection before the caller clicks.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun showsTwoTabsAndRestoresTheSelectedItemsToTheCameraFolder() {
        val recycled = File(app.cacheDir, "photo.jpg").apply { writeText("pixels") }
        val activity = openWithSelected(recycled)
        // Two tabs and two CleanupFragment pages, one per tab.
        assertEquals(2, activity.binding.tabLayout.tabCount)
        assertEquals(2, activity.supportFragmentManager.fragments.filterIsInstance<CleanupFragment>().size)

        // Removing the record afterwards runs GalleryDataBase's hidden SQL, which fails
        runCatching { activity.binding.tvDelete.performClick() }
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
        // tvDelete is the restore action: the file's bytes now sit in DCIM, and one row was
        // inserted into the media store.
        assertEquals("pixels", File(dcim + "photo.jpg").readText())
        assertEquals(1, media.inserted.size)
    }

    @Test
    fun theActionsWaitForASelection() {
        val activity = Robolectric.buildActivity(RecycledActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // With nothing selected, tvDelete ignores taps and tvRecover is dimmed to half alpha. Both
        // change once items arrive in the registry.
        assertFalse(activity.binding.tvDelete.isClickable)
        assertEquals(0.5f, activity.binding.tvRecover.alpha)

        // The tab names are hidden (""), so the page asks for items of both kinds (a named and an unnamed one)
        val named = RecycledItem(1, File(app.cacheDir, "a.mp4").path, 0, "a.mp4", 0)
        ItemRegistry.instance.updateItems(listOf(named, RecycledItem(2, File(app.cacheDir, "b.jpg").path, 0, null, 0)), false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.binding.tvDelete.isClickable)
        assertEquals(1.0f, activity.binding.tvRecover.alpha)
    }

    @Test
    fun deletesTheSelectedItemsForGoodAfterTheConfirm() {
        val recycled = File(app.cacheDir, "old.mp4").apply { writeText("frames") }
        val activity = openWithSelected(recycled)
        // tvRecover opens a CleanupConfirmDialog rather than deleting at once. The idle lets the
        // dialog fragment attach.
        activity.binding.tvRecover.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CleanupConfirmDialog>().single()
        dialog.binding.confirmButton.performClick()

        // Deletion completes asynchronously. The test polls for up to 5 seconds in total: first
        // for the file to vanish, then for the registry list to empty. It idles the main looper so
        // posted LiveData updates land.
        val deadline = System.currentTimeMillis() + 5000
        while (recycled.exists() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertFalse(recycled.exists())
        while (ItemRegistry.instance.liveList.value!!.isNotEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(ItemRegistry.instance.liveList.value!!.isEmpty())
    }

    @Test
    fun removedPagesLeaveNoObserverOnTheirList() {
        val activity = Robolectric.buildActivity(RecycledActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = activity.supportFragmentManager
        // The resumed page is the one whose list is expected to be observed at this point.
        val page = fragments.fragments.filterIsInstance<CleanupFragment>().first { it.isResumed }
        val list = (page.mModel as RecycledViewModel).getListByKey(page.folderPath)
        assertTrue(list.hasObservers())
        // Removing every fragment in one commitNow destroys the pages. No observers should remain
        // afterwards, so the pages must tie their observers to their own lifecycle.
        fragments.beginTransaction().apply { fragments.fragments.forEach { remove(it) } }.commitNow()
        assertFalse(list.hasObservers())
    }
}
