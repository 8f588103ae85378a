/*
 * Drives the wallpaper page inside its container activity with Robolectric and checks what it
 * builds from a wallpaper config pushed straight into its view model. The helpers make config
 * entries and force a full-screen measure, layout and main-looper drain, so posted work and
 * RecyclerView rows exist before each assertion. The test then reads the tab strip and the list of
 * the first tab, which fills later and is polled for.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import app.ads.camera.listener.AdItem
import app.contact.parcel.ContactInfo
import app.network.api2.ImageInfo
import app.network.api2.WallConfig
import app.ui.ad.databinding.ChangeBgFragmentBinding
import app.ui.container.ContainerActivity
import app.wallpaper.detail.download.WallpaperTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperFragmentTest {
    /**
     * Each entry's url and preUrl are its name with "u" or "p" in front, and every entry shares
     * the same file type and counts; only the four arguments vary.
     */
    private fun info(type: String, typeSort: String, imgSort: String, name: String) = ImageInfo().also {
        it.type = type; it.typeSort = typeSort; it.imgSort = imgSort; it.name = name; it.url = "u$name"
        it.preUrl = "p$name"; it.fileType = "1"; it.imgUseCount = "7"; it.imgLikeCount = "3"
    }

    private fun idle(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theConfigMakesATabPerTypeAndATabListsItsWallpapersWithAnAdSlotAfterEveryFour() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra("", "/wallpaper/main") // the container's extra key is hidden ("")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content) as WallpaperFragment
        assertEquals(View.VISIBLE, page.requireBinding().tabContainer.visibility)
        // what the config request hands on once it arrives (its address is hidden, so it never does here)
        page.wallpaperViewModel.wallpaperEvents.value = WallConfig(listOf(info("sky", "2", "1", "blue")) +
            (5 downTo 1).map { info("city", "1", "$it", "n$it") })
        idle(activity.window.decorView)
        val tabs = page.requireBinding().tabLayout
        // City comes first because its typeSort 1 is below sky's 2, although sky was pushed first.
        assertEquals(listOf("city", "sky"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val tab = page.tabFragments[0] as WallpaperTabFragment
        val end = System.currentTimeMillis() + 5000
        // The tab's list fills after the tab is created, so the loop sleeps and redrains for up to
        // 5 s; if it never fills, the assertions below fail on an empty list.
        while (tab.adapter.items.isEmpty() && System.currentTimeMillis() < end) { Thread.sleep(10); idle(activity.window.decorView) }
        val items = tab.adapter.items
        // Sorted by imgSort, the city entries run n1 to n5, while they were pushed as n5 down to
        // n1. After four of them an AdItem takes index 4, so n5 moves to index 5.
        assertEquals(listOf("n1", "n2", "n3", "n4"), items.take(4).map { (it as ContactInfo).street })
        assertTrue(items[4] is AdItem)
        assertEquals("n5", (items[5] as ContactInfo).street)
        // 5 wallpapers plus 1 ad slot gives 6 rows in the recycler's adapter.
        assertEquals(6, (tab.requireBinding() as ChangeBgFragmentBinding).recyclerView.adapter!!.itemCount)
    }
}
