package com.mc.cpyr.module_magic_camera.view.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import app.ads.dialog.MagicTipsDialog
import app.camera.result.CameraResultActivity
import app.common.lib.base.arch.data.Resource
import app.contact.parcel.FaceCrop
import app.fenriza.result.adapter.MagicResultAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentResultBinding
import com.mc.cpyr.module_magic_camera.util.BlurHelper
import face.storage.FaceTypeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FenriZaResultFragmentTest {
    @Test
    fun routedResultPageListsTheStylesRequestsTheEffectAndShowsTheErrorPath() {
        val face = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        FaceTypeManager.faceCache.value = Resource.Success(FaceCrop(null, face, "aGVsbG8=", FaceType.BACK_CHILDHOOD))
        // the host names its page's route hidden, so the routed page is placed in the host's frame
        val activity = Robolectric.buildActivity(CameraResultActivity::class.java).setup().get()
        val page = ARouter.getInstance().build("/magic/camera/result").navigation() as FenriZaResultFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val content = (page.requireBinding() as MagicFragmentResultBinding).layoutContent
        assertEquals(FaceType.BACK_CHILDHOOD.value, content.tvTitle.text.toString())
        // the effect's request goes to the cloud stand-in, which refuses: the page's error path shows the face tip
        var tip: MagicTipsDialog? = null
        val until = System.currentTimeMillis() + 10_000
        while (tip == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            tip = activity.supportFragmentManager.fragments.filterIsInstance<MagicTipsDialog>().firstOrNull()
        }
        assertNotNull(tip)
        assertEquals(View.GONE, content.groupLoading.visibility)

        // the styles of the childhood effect: the face itself and three ages; a tap selects one
        val list = content.rvStyles
        val adapter = list.adapter as MagicResultAdapter
        assertEquals(4, adapter.itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(adapter.data[2].flipped)
        assertEquals(1, adapter.data.count { it.flipped })
        // no result yet for this style: the blurred face shows while it loads, the save button is on
        assertEquals(View.VISIBLE, content.groupLoading.visibility)
        assertTrue(content.btnSave.isEnabled)

        // its close button (-3) closes the page
        assertFalse(activity.isFinishing)
        tip!!.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun blurAveragesEachBandsRowsThenColumns() {
        val black = Color.BLACK
        val white = Color.WHITE
        // two rows, each black, black, white, white; one band per row
        val pixels = intArrayOf(black, black, white, white, black, black, white, white)
        (0 until 2).forEach { BlurHelper.BlurProcess.BlurTask(pixels, 4, 2, 1, 2, it, 1).call() }
        val reds = pixels.map { Color.red(it) }
        assertEquals(listOf(0, 85, 170, 255, 0, 85, 170, 255), reds)
        assertTrue(pixels.all { Color.alpha(it) == 255 })
        // the columns pass over two equal rows leaves them as they are
        (0 until 2).forEach { BlurHelper.BlurProcess.BlurTask(pixels, 4, 2, 1, 2, it, 2).call() }
        assertEquals(reds, pixels.map { Color.red(it) })
    }
}
