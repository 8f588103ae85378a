package com.vellafen.vest

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.clean.header.CleanHeaderFragment
import app.clean.header.HeaderDataObserver
import app.clean.header.listener.CleanupCardView
import app.clean.ui.CleanHomeFragment
import app.db.functional.ItemPage
import app.db.functional.PageSlot
import app.ui.databinding.CleanImgHeaderStyle12Binding
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VestHomeFragmentTest {
    private fun openHome(): VestHomeFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/v_cl/fragment/home").navigation() as VestHomeFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    private fun RecyclerView.count() = adapter!!.itemCount

    @Test
    fun homeShowsItsHeaderPageAndMenus() {
        val page = openHome()
        val binding = page.mBinding

        // The simple entries fill the main menu, the menu entries the recommend menu; the extra menu is empty, so its
        // title and the business menu are hidden.
        val main = binding.mainMenu.getChildAt(0).findViewById<RecyclerView>(cn.dsiandroidro.tedctsvoltage.R.id.recycler_view)
        val recommend = binding.recommendMenu.getChildAt(0).findViewById<RecyclerView>(cn.dsiandroidro.tedctsvoltage.R.id.recycler_view)
        assertEquals(3, main.count())
        assertEquals(11, recommend.count())
        assertEquals(View.GONE, binding.recommend.visibility)
        assertEquals(View.GONE, binding.busMenu.visibility)

        // The content page is the clean header page, with the home's scan card in its header frame.
        val content = page.childFragmentManager.findFragmentById(cn.dsiandroidro.tedctsvoltage.R.id.content_layout)
        assertTrue(content is CleanHomeFragment)
        val header = (content as CleanHomeFragment).header
        assertEquals(header.view, content.mBinding.headerContainer.getChildAt(0))
    }

    @Test
    fun scanResultSetsTheHeaderSizeAndTurnsTheTopRedAboveTwentyMegabytes() {
        val content = openHome().childFragmentManager.findFragmentById(cn.dsiandroidro.tedctsvoltage.R.id.content_layout) as CleanHeaderFragment
        val observer = HeaderDataObserver(content)
        val card = (content.header as CleanupCardView).binding as CleanImgHeaderStyle12Binding

        observer.onChanged(PageSlot(102, ItemPage(offset = 50L * 1024 * 1024)))
        assertEquals("50.0", card.scoreText.text.toString())
        assertEquals("MB", card.subtitleText.text.toString())
        assertEquals(2, content.mModel.backgroundColor.value)
        assertEquals(102, content.pageType)

        observer.onChanged(PageSlot(102, ItemPage(offset = 5L * 1024 * 1024)))
        assertEquals("5.0", card.scoreText.text.toString())
        assertEquals(3, content.mModel.backgroundColor.value)

        // A step while the scan runs shows the size so far and hides the content area.
        observer.onChanged(PageSlot(101, ItemPage(offset = 1024L)))
        assertEquals("1.0", card.scoreText.text.toString())
        assertEquals("KB", card.subtitleText.text.toString())
        assertEquals(View.GONE, card.contentLayout.visibility)

        // While the scan runs, a tap on the card's title stops the home executor.
        content.headerModel!!.active.set(true)
        card.titleText.performClick()
        assertEquals(false, content.headerModel!!.active.get())
    }
}
