/*
 * Routes to the template preview with two templates in its arguments. It checks that the pager
 * holds one page per template and that the name label follows the page shown. The layout-and-drain
 * helper runs after the fragment is added and after each page change, so the pager's callbacks
 * have updated the label before it is read.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.contact.parcel.FaceResult
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.molule_change_background.databinding.ChangeBgFragmentModelShowBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ModelShowFragmentTest {
    /**
     * Only the name varies; the counts and the sizes 300 and 400 are the same for both templates.
     */
    private fun template(name: String) = FaceResult("1", "1", "", name, "7", "3", 300, 400)

    private fun idle(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun routedPreviewPagesTheTemplatesAndNamesTheShownOne() {
        // as BackgroundThemeActivity hands them on: every argument's name is hidden (""), so the list is under the one key
        val postcard = ARouter.getInstance().build("/change/background/model/show")
            .withParcelableArrayList("", arrayListOf(template("day"), template("night")))
        val page = postcard.navigation() as ModelShowFragment
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle(activity.window.decorView)
        val binding = page.requireBinding() as ChangeBgFragmentModelShowBinding
        // Page 0 is the first template in the list, so the label starts at day.
        assertEquals("day", binding.nameText.text.toString())
        assertEquals(2, binding.viewPager.adapter!!.itemCount)
        // Passing false for smoothScroll jumps straight to page 1, so no scroll animation is left
        // pending.
        binding.viewPager.setCurrentItem(1, false)
        idle(activity.window.decorView)
        assertEquals("night", binding.nameText.text.toString())
        // The choose button stays visible after the page changes.
        assertEquals(View.VISIBLE, binding.chooseButton.visibility)
    }
}
