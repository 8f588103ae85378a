package com.vellafen.module.tx

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.row
import app.db.functional.ItemPage
import app.db.functional.MediaItem2
import app.db.functional.MediaSection
import app.db.functional.PageSlot
import app.junk.executor.CleanerHub
import cn.dsiandroidro.tedctsvoltage.R
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TxCleanFragmentTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun openPage(): TxCleanFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The page reads its mode (2: WeChat) under a hidden extra key; the page's own decoder gives that key.
        val page = ARouter.getInstance().build("/mc/fragment/TX_CLEAN")
            .withInt(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 114), 2).navigation() as TxCleanFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        return page
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun file(name: String, size: Int, kind: Int): MediaItem2 {
        val file = folder.newFile(name)
        file.writeBytes(ByteArray(size))
        return MediaItem2(title = name, index = kind, timestamp = size.toLong(), description = file.path)
    }

    /** The WeChat executor's scan result, as the executor posts it when its scan ends. */
    private fun postResult(items: List<MediaItem2>): PageSlot {
        val size = items.sumOf { it.timestamp }
        val slot = PageSlot(102, ItemPage(offset = size, items = listOf(MediaSection(type = 1, updatedAt = size, items = items))))
        CleanerHub.getInstance().executors[2]!!.queue.value = slot
        idle()
        return slot
    }

    @Test
    fun weChatPageListsTheScanAndCleansThePickedGroups() {
        val page = openPage()
        // The WeChat app's package name is hidden, so the page finds it not installed and shows its suggestions.
        assertEquals(View.VISIBLE, page.mBinding.recommendLayout.visibility)
        assertEquals(View.GONE, page.mBinding.cleanLayout.visibility)

        // The page's executor (CleanerHub's 2) hands on its result: the files become a group per kind, all picked.
        val images = listOf(file("a.jpg", 700_000, 1), file("b.jpg", 600_000, 1))
        val video = file("c.mp4", 800_000, 4)
        postResult(images + video)
        val list = page.requireController()
        assertEquals(listOf(1_300_000L, 800_000L), list.items.map { it.updatedAt })
        assertEquals(2_100_000L, page.mModel.uiState.start)
        assertTrue(list.binding.cleanButton.isClickable)

        // Dropping the videos takes their size from the picked size.
        list.binding.recyclerView.row(1).findViewById<View>(R.id.check_box).performClick()
        assertEquals(1_300_000L, page.mModel.uiState.start)

        // The clean button hands the picked files to the WeChat clean scene (100); its end cleans them through the
        // executor, and a clean that leaves under 1000 KB shows the result view.
        list.binding.cleanButton.performClick()
        assertEquals(images, page.cleanItems)
        ScenesManager.getInstance().getScene(100)!!.getState().loader!!.invoke()
        val end = System.currentTimeMillis() + 5000
        while (page.mBinding.scanningView.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
        assertFalse(File(images[0].description).exists())
        assertFalse(File(images[1].description).exists())
        assertTrue(File(video.description).exists())
        assertEquals(View.VISIBLE, page.mBinding.scanningView.visibility)
        assertEquals(View.GONE, page.mBinding.contentView.visibility)
    }

    @Test
    fun resultUnderAThousandKilobytesShowsTheEmptyView() {
        val page = openPage()
        postResult(listOf(file("a.jpg", 500_000, 1)))
        val list = page.requireController()
        assertEquals(View.VISIBLE, list.binding.emptyView.visibility)
        assertTrue(list.items.isEmpty())
    }

    @Test
    fun droppingEveryGroupDisablesTheCleanButton() {
        val page = openPage()
        postResult(listOf(file("a.jpg", 1_500_000, 1)))
        val list = page.requireController()
        list.binding.recyclerView.row(0).findViewById<View>(R.id.check_box).performClick()
        assertEquals(0L, page.mModel.uiState.start)
        assertFalse(list.binding.cleanButton.isClickable)
        assertEquals(0.5f, list.binding.cleanButton.alpha)
    }
}
