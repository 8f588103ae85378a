/*
 * Opens the gallery picker dialog through its route and feeds its view model album and image lists
 * directly, since no device photos are found in the test. One test picks a folder from the popup
 * and checks that the title and grid follow it. The other checks how spacers are inserted into the
 * photo list and how the grid's span lookup widens them. Every LiveData change or click is
 * followed by a main-looper drain, so observers have run before the asserts.
 */
package com.mc.cpyr.molule_change_background.view.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.request2.Payload
import app.network.request2.RequestOptions
import cn.dsiandroidro.tedctsvoltage.R
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryDialogFragmentTest {
    /**
     * A photo is a RequestOptions whose tag holds its file path.
     */
    private fun photo(path: String) = RequestOptions().apply { tag = path }

    /**
     * Measuring and laying out the popup's list at screen size is what creates its rows, so
     * getChildAt can reach them.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun routedPickerListsTheFoldersInItsPopupAndShowsThePickedFoldersPhotos() {
        // With no context passed, navigation returns the fragment instance rather than showing it.
        val page = ARouter.getInstance().build("/change/background/gallery").navigation() as GalleryDialogFragment
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // showNow commits synchronously, so the dialog's view exists right after.
        page.showNow(activity.supportFragmentManager, "gallery")
        shadowOf(Looper.getMainLooper()).idle()
        // the albums as the MediaStore query groups them (its columns are hidden, so here it finds none)
        val a = photo("/sdcard/DCIM/Camera/a.jpg")
        val b = photo("/sdcard/Pictures/Shots/b.jpg")
        page.galleryViewModel.albums.value = listOf(Payload("all", mutableListOf(a, b)), Payload("Camera", mutableListOf(a)))
        page.galleryViewModel.images.value = listOf(a, b)
        shadowOf(Looper.getMainLooper()).idle()
        // Before any folder is picked, the grid shows the full images list, a and b.
        assertEquals(2, page.adapter!!.data.size)
        page.requireView().findViewById<View>(R.id.folder_selector).performClick()
        val folders: RecyclerView = page.popupWindow!!.recyclerView
        layout(folders)
        assertEquals(2, folders.adapter!!.itemCount)
        // Row 1 is the "Camera" album, which holds only a.
        folders.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Camera", page.requireView().findViewById<TextView>(R.id.folder_name_text).text.toString())
        assertEquals(listOf(a), page.adapter!!.data)
    }

    @Test
    fun everyNinthCellOfThePhotoGridIsABannerSlotSpanningTheRow() {
        val page = ARouter.getInstance().build("/change/background/gallery").navigation() as GalleryDialogFragment
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        page.showNow(activity.supportFragmentManager, "gallery")
        // With 19 photos, a spacer (priority 2) follows each run of nine. Photos fill 0–8, a
        // spacer sits at 9, photos fill 10–18 and another spacer sits at 19. The last photo ends
        // at 20, for 21 cells in all.
        val grid = page.galleryViewModel.insertSpacers(MutableList(19) { photo("/sdcard/DCIM/$it.jpg") })
        assertEquals(listOf(9, 19), grid.indices.filter { grid[it].priority == 2 })
        page.galleryViewModel.images.value = grid
        shadowOf(Looper.getMainLooper()).idle()
        val lookup = (page.requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager as GridLayoutManager).spanSizeLookup
        // Cells 8 and 10 are photos taking one span each, while the spacer at 9 takes 3.
        assertEquals(listOf(1, 3, 1), listOf(8, 9, 10).map { lookup.getSpanSize(it) })
    }
}
