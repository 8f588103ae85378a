/*
 * Opens the magic-camera home page through its ARouter path inside a bare AppCompat activity. The
 * test checks that the page lists four face effects in a fixed order, that a tap stores the chosen
 * type in FaceTypeManager, and that a second tap right after it is ignored.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_camera.FaceType
import face.storage.FaceTypeManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FenriZaFragmentTest {
    @Test
    fun routedHomeListsTheFourEffectsAndATapPicksOne() {
        // ARouter resolves the path to a new fragment instance; the cast fails if the path maps to
        // another class.
        val page = ARouter.getInstance().build("/magic/camera/home").navigation() as FenriZaFragment
        // the page sets its own toolbar as the action bar: a host without one
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // The remaining lifecycle steps run here so that the fragment added next is brought
        // straight to resumed.
        val activity = controller.start().postCreate(null).resume().visible().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Flushes work the page posted while starting, such as filling its list.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf(FaceType.BACK_CHILDHOOD, FaceType.SWAP_GENDER, FaceType.CARTOON, FaceType.AGE_CHANGE),
            page.faceItems.map { it.type })
        val list = page.root.homeContent.faceList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // At 1080×1920 all four items fit, so each one has a bound child.
        assertEquals(4, list.childCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(FaceType.SWAP_GENDER, FaceTypeManager.type)
        // a second tap within a second is ignored
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // No looper time has passed since the first tap, so the second falls inside the one-second
        // window and the type is unchanged.
        assertEquals(FaceType.SWAP_GENDER, FaceTypeManager.type)
    }
}
