/*
 * Routes to the thumbnail strip for one region and checks that it titles itself with that region.
 * It then checks that the strip builds its templates from the config held by the shared
 * change-background view model. Only entries of the strip's own type are kept, and they are
 * ordered by imgSort.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.network.api2.ImgConfig
import app.network.api2.ImgInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.changebg.databinding.ChangeBgThumbnailFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThumbnailFragmentTest {
    /**
     * typeSort is fixed at "1", so only type, imgSort and name vary between entries.
     */
    private fun info(type: String, imgSort: String, name: String) = ImgInfo(imgSort, "1", name, type, "", null, "7", "3")

    @Test
    fun routedStripNamesItsRegionAndBuildsThatRegionsTemplatesFromTheSharedConfig() {
        val page = ARouter.getInstance().build("/change/background/thumbnail").navigation() as ThumbnailFragment
        // the region's argument name is hidden (""); a jetified ARouter hands the extras on, as this does
        page.arguments = bundleOf("" to "city")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The title is set from the argument before any config arrives.
        assertEquals("city", (page.requireBinding() as ChangeBgThumbnailFragmentBinding).titleText.text.toString())
        // the image config arrives through the activity's ChangeBgViewModel, shared with the other change-background pages
        page.changeBgViewModel.configLiveData.value =
            ImgConfig(listOf(info("city", "2", "night"), info("sky", "1", "blue"), info("city", "1", "day")))
        shadowOf(Looper.getMainLooper()).idle()
        // Of the three entries, only the two city ones are kept. Day (imgSort 1) comes before
        // night (imgSort 2), although night was listed first.
        assertEquals(listOf("day", "night"), page.ageTemplateViewModel.templateList.value!!.map { it.imageText })
    }
}
