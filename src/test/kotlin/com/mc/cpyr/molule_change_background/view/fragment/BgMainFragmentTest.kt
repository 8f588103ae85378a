/*
 * Tests the change-background main page in two ways. One test feeds it an image config by hand and
 * checks that the tab names, the tab strip and the first tab's image list come out sorted. The
 * other takes the network away and back, to check that the page reloads on resume. The config goes
 * first to updateTypeNames, which names the tabs, and then to configLiveData, which fills them.
 * Names arrive asynchronously, so idleUntil polls for them, while idle lays out the decor view and
 * drains the main looper so tabs and rows exist.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.os.Looper
import android.view.View
import android.net.ConnectivityManager
import androidx.appcompat.app.AppCompatActivity
import app.base.frame.UiLoading
import app.background.pager.ChangeBgTabFragment
import app.main.feature.background.databinding.ChangeBgActivityMainBinding
import app.network.api2.ImgConfig
import app.network.api2.ImgInfo
import app.ui.ad.databinding.ChangeBgFragmentBinding
import app.ui.image.ImageAdapter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BgMainFragmentTest {
    /**
     * The positional arguments put imgSort, typeSort, name and type first and the counts "7" and
     * "3" last; the fields asserted below trace back here.
     */
    private fun info(type: String, typeSort: String, imgSort: String, name: String) =
        ImgInfo(imgSort, typeSort, name, type, "", null, "7", "3")

    /**
     * Sleeps 10 ms and drains the main looper until done is true or 5 s pass. It returns either
     * way, so a timeout shows up as a failed assertion in the caller.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun idle(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun routedPageMakesATabPerTypeAndTheTabListsItsTemplatesInOrder() {
        val page = ARouter.getInstance().build("/change/background/bg").navigation() as BgMainFragment
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val binding = page.requireBinding() as ChangeBgActivityMainBinding
        // Robolectric starts with a connected network, so the no-network view stays hidden.
        assertEquals(View.GONE, binding.noNetworkLayout.visibility)
        // what the list load hands on once the image config arrives (its address is hidden, so it never does here)
        val config = ImgConfig(listOf(info("sky", "2", "1", "blue"), info("city", "1", "2", "night"),
            info("city", "1", "1", "day")))
        page.viewModel.updateTypeNames(config)
        idleUntil { page.names.isNotEmpty() }
        idle(activity.window.decorView)
        // City has typeSort 1 and sky has 2, so city leads even though sky was listed first.
        assertEquals(listOf("city", "sky"), page.names)
        assertEquals(listOf("city", "sky"), (0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)!!.text.toString() })
        page.viewModel.configLiveData.value = config
        idle(activity.window.decorView)
        val tab = page.items[0] as ChangeBgTabFragment
        assertEquals("city", tab.pageTag)
        val adapter = (tab.requireBinding() as ChangeBgFragmentBinding).recyclerView.adapter as ImageAdapter
        // The two city entries come back by imgSort, day (1) before night (2); the sky entry is
        // left out of this tab.
        assertEquals(listOf("day", "night"), adapter.data.map { it.imageText })
        // userCount comes from the "7" passed as the seventh ImgInfo argument.
        assertEquals("7", adapter.data[0].userCount)
    }

    @Test
    fun aPageMadeOfflineLoadsTheListWhenItResumesOnline() {
        // The active network is kept so it can be put back after the offline start.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = manager.activeNetworkInfo
        val network = shadowOf(manager)
        network.setActiveNetworkInfo(null)
        val page = BgMainFragment()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // a load fails at once here (the config address is hidden)
        val settle = { idleUntil { page.viewModel.observers.value != UiLoading } }
        settle()
        network.setActiveNetworkInfo(online)
        // Pausing and resuming the activity runs the page's resume path with the network back,
        // which starts a new load. The no-network view is then hidden and the state is UiLoading
        // again.
        controller.pause().resume()
        assertEquals(View.GONE, (page.requireBinding() as ChangeBgActivityMainBinding).noNetworkLayout.visibility)
        assertEquals(UiLoading, page.viewModel.observers.value)
        // Waiting for the second load to end keeps it from running on into the next test.
        settle()
    }
}
