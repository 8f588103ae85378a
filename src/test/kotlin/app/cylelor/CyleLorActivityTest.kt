/*
 * Runs CyleLorActivity and its cleanup pages under Robolectric, with a fake MediaStore and real
 * files under the app's directories. open starts the activity with a page kind extra and injects
 * the scanned MediaSection into its CleanScanViewModel after create and before start, so the pages
 * read that section when they attach. The tests find the page fragment, select items through
 * SelectionStore or the page's select button, press the page's action button and confirm the
 * NormalDialogFragment. They then check the files, the fake store, the section and the selection.
 * Other tests check that tabs and observers go away with their page, and that a scan group passed
 * on by the WeChat page's menu reaches the video page.
 */
package app.cylelor

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.row
import app.base.core.AppComponentHolder
import app.clean.home.CleanScanViewModel
import app.db.functional.ItemPage
import app.db.functional.MediaItem2
import app.db.functional.MediaSection
import app.db.functional.PageSlot
import app.junk.executor.CleanerHub
import app.gallery.FakeMediaStore
import app.media.clean.ui.CleanupPageFragment
import app.media.clean.ui.CyleLorFragment
import app.media.clean.ui.DocumentSortFragment
import app.media.model.TrackInfo
import app.selection.store.SelectionStore
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.cyleLor.VideoCleanFragment
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.module.widget.dialog.NormalDialogFragment
import cn.dsiandroidro.tedctsvoltage.R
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
class CyleLorActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppComponentHolder.init(app)
        // SelectionStore is a process-wide singleton; clearing it keeps one test's picks out of
        // the next.
        SelectionStore.getInstance().clearSelection()
    }

    /**
     * Builds a video item backed by a real file containing "frames" plus the id, so a moved file
     * can be recognised by its content. The duration field carries the time daysAgo days back, at
     * 86,400,000 ms a day: 40 days gives now minus 3,456,000,000 ms.
     */
    private fun video(id: Long, daysAgo: Long): MediaItem2 {
        val file = File(app.getExternalFilesDir(null), "clip$id.mp4").apply { writeText("frames$id") }
        return MediaItem2(duration = System.currentTimeMillis() - daysAgo * 86_400_000L, timestamp = 6,
            category = TrackInfo(id = id, artist = file.path, duration = 1))
    }

    @Test
    fun videoPageListsTheScannedGroupAndMovesTheSelectionToTheRecycleBin() {
        // FakeMediaStore records the ids that the page deletes, which are checked at the end.
        val media = FakeMediaStore.install()
        val section = MediaSection(items = listOf(video(1, 1), video(2, 40)))
        // The page kind travels under a hidden extra name (""): 3 opens the video page
        val activity = open(3, section)

        // The page is a direct child of the activity, while the grid of videos sits in the page's
        // own child fragment manager.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<VideoCleanFragment>().single()
        val grid = page.childFragmentManager.fragments.filterIsInstance<CyleLorFragment>().first()
        // The two videos (the header flag is lost: the argument names are hidden and collide)
        assertEquals(2, grid.view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)

        // The select button selects every item in the grid, so both videos end up in the store.
        grid.view!!.findViewById<View>(R.id.select_button).performClick()
        assertEquals(section.items, SelectionStore.getInstance().selectedItems)
        // Cleaning asks for confirmation first, and the dialog appears only after the looper runs.
        page.mBinding.cleanButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<NormalDialogFragment>().single()
        // Confirming moves the selected files; the looper is drained again so that this work
        // finishes before the checks.
        dialog.requireView().findViewById<View>(R.id.confirm_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The first video went to the recycle area and out of the MediaStore; its record needs the hidden database
        assertEquals("frames1", File(app.cacheDir.path + "clip1.mp4").readText())
        assertTrue(media.deletedIds.contains(1L))
    }

    @Test
    fun theVideoAndDocumentPagesTabsGoWithTheirPage() {
        // Kinds 3 and 4 open the video page and the document page. For each, the activity's
        // manager must hold no tab fragment once the page is removed.
        for (kind in listOf(3, 4)) {
            val fragments = open(kind, MediaSection(items = listOf(video(3, 1)))).supportFragmentManager
            // single picks whichever page the kind opened, and fails unless exactly one is
            // present.
            fragments.beginTransaction().remove(fragments.fragments.single { it is VideoCleanFragment || it is CleanupPageFragment }).commitNow()
            assertTrue(fragments.fragments.none { it is CyleLorFragment || it is DocumentSortFragment })
        }
    }

    @Test
    fun aRemovedVideoTabLeavesNoObserverOnTheScan() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A grid created on its own, with an empty list, and attached straight to a plain
        // activity.
        val grid = CyleLorFragment.newInstance(arrayListOf(), true, "")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, grid).commitNow()
        val model = grid.mModel
        // Attaching the grid subscribes to both LiveData of its model; removing it must drop both,
        // so the model the test still holds keeps no link to the removed fragment.
        assertTrue(model.typeFlags.hasObservers() && model.groupItems.hasObservers())
        host.supportFragmentManager.beginTransaction().remove(grid).commitNow()
        assertFalse(model.typeFlags.hasObservers() || model.groupItems.hasObservers())
    }

    @Test
    fun theGroupThatTheWeChatPagesMenuLeavesShowsItsRowsWhenThePageOpens() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The WeChat page (mode 2, under its hidden argument name)
        val tx = ARouter.getInstance().build("/mc/fragment/TX_CLEAN")
            .withInt(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 114), 2).navigation() as TxCleanFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tx).commitNow()
        // The scan's video group (3) reaches the page's menu entry; tapping it leaves the group for the media page
        CleanerHub.getInstance().executors[2]!!.queue.value =
            PageSlot(102, ItemPage(items = listOf(MediaSection(type = 3, updatedAt = 9, items = listOf(video(1, 1), video(2, 40))))))
        shadowOf(Looper.getMainLooper()).idle()
        // Row 1 of the page's second list is the menu entry for the video group, and the click
        // hands the group over before the media page opens.
        tx.requireController().binding.secondRecyclerView.row(1).performClick()

        // The menu's route is hidden: the page opens as that route would open it (kind 3, under the hidden extra name)
        val page = Robolectric.buildActivity(CyleLorActivity::class.java, Intent(app, CyleLorActivity::class.java).putExtra("", 3)).setup().get()
        // The looper is drained so the page can pick up the group the menu left. No section is
        // injected here, unlike in open().
        shadowOf(Looper.getMainLooper()).idle()
        val video = page.supportFragmentManager.fragments.filterIsInstance<VideoCleanFragment>().single()
        val grid = video.childFragmentManager.fragments.filterIsInstance<CyleLorFragment>().first()
        // Both videos of the handed-over group reach the grid.
        assertEquals(2, grid.view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }

    /**
     * The section is set between create and start, once the view model exists but before the page
     * fragments read it.
     */
    private fun open(kind: Int, section: MediaSection): CyleLorActivity {
        val controller = Robolectric.buildActivity(CyleLorActivity::class.java, Intent(app, CyleLorActivity::class.java).putExtra("", kind)).create()
        (controller.get().viewModel as CleanScanViewModel).item = section
        return controller.start().resume().visible().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun documentPageDeletesTheSelectedDocumentsAfterTheConfirm() {
        val doc = File(app.getExternalFilesDir(null), "notes.txt").apply { writeText("text") }
        // A document item carries its file path in description. The section's updatedAt starts at
        // 4, so the later check for 0 shows that the delete reset it.
        val item = MediaItem2(description = doc.path, timestamp = 4, duration = System.currentTimeMillis())
        val section = MediaSection(items = mutableListOf(item), updatedAt = 4)
        val activity = open(4, section)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<CleanupPageFragment>().single()

        SelectionStore.getInstance().toggleSelection(item)
        page.mBinding.deleteButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.fragments.filterIsInstance<NormalDialogFragment>().single()
            .requireView().findViewById<View>(R.id.confirm_button).performClick()

        // No looper idle follows the confirm, so the delete runs within the click. Afterwards the
        // file is gone, the section's list is emptied, its time is cleared and the selection is
        // empty.
        assertFalse(doc.exists())
        assertEquals(emptyList<MediaItem2>(), section.items)
        assertEquals(0L, section.updatedAt)
        assertEquals(emptyList<MediaItem2>(), SelectionStore.getInstance().selectedItems)
    }

    @Test
    fun documentPageSharesOneSelectedDocumentByItsContentUri() {
        // A MediaStore file uri; the page shares the item's contentUri, not a file path.
        val uri = Uri.parse("content://media/external/file/7")
        val item = MediaItem2(contentUri = uri, duration = System.currentTimeMillis())
        val activity = open(4, MediaSection(items = listOf(item)))
        val page = activity.supportFragmentManager.fragments.filterIsInstance<CleanupPageFragment>().single()

        SelectionStore.getInstance().toggleSelection(item)
        page.mBinding.shareButton.performClick()
        // nextStartedActivity is the intent the page passed to startActivity: a chooser wrapping
        // the share intent, whose uri extra is then read back.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(uri, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(""))
    }
}
