package com.mc.cpyr.module_photo.fragment

import android.os.Looper
import app.photo.core.main.camera.render.PreviewLayoutState
import app.photo.fragment.CameraPermissionHandler
import app.photo.preview.PhotoPreviewActivity
import cn.dsiandroidro.tedctsvoltage.R
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.module_photo.widget.CainTextureView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CameraPreviewFragmentTest {
    private val controller = Robolectric.buildActivity(PhotoPreviewActivity::class.java).setup()

    private fun openPage(): CameraPreviewFragment {
        val page = ARouter.getInstance().build("/photo/camera").navigation() as CameraPreviewFragment
        controller.get().supportFragmentManager.beginTransaction().add(R.id.view_fragment, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun routedPageStartsThePreviewAndItsButtonsDriveTheCamera() {
        val page = openPage()
        // the permission (its list is hidden, so nothing to ask) starts the preview: the camera's use cases are
        // bound and a texture view waits in the container for its surface
        val preview = page.previewContainer()
        assertEquals(1, preview.childCount)
        assertSame(page.textureView, preview.getChildAt(0))
        assertTrue(page.textureView is CainTextureView)
        assertSame(page.surfaceTextureListener, page.textureView.surfaceTextureListener)
        assertTrue(page.renderer.isAlive)
        // the front camera has no torch: a notice, and the flash stays off
        assertTrue(page.presenter.isPlaying())
        page.requireBinding().flashButton.performClick()
        assertNotNull(ShadowToast.getLatestToast())
        assertEquals(0, page.presenter.getCurrentPosition())
        // switched to the back camera, the flash arms
        page.requireBinding().switchButton.performClick()
        assertFalse(page.presenter.isPlaying())
        Thread.sleep(600) // the flash button takes one click in 500 ms
        page.requireBinding().flashButton.performClick()
        assertEquals(1, page.presenter.getCurrentPosition())
        // a picture: the button waits for the frame
        page.requireBinding().captureButton.performClick()
        assertFalse(page.requireBinding().captureButton.isEnabled)
        // leaving the page stops the render thread
        val renderer = page.renderer
        controller.get().supportFragmentManager.beginTransaction().remove(page).commitNow()
        renderer.join(2000)
        assertFalse(renderer.isAlive)
    }

    @Test
    fun aPageResumedWithoutStoppingEndsItsEarlierRenderThread() {
        val page = openPage()
        val first = page.renderer
        // a dialog or a focus change pauses the page and resumes it without stopping it
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        first.join(2000)
        assertFalse(first.isAlive)
        assertTrue(page.renderer.isAlive)
        val second = page.renderer
        controller.get().supportFragmentManager.beginTransaction().remove(page).commitNow()
        second.join(2000)
    }

    @Test
    fun aRefusedPermissionClosesThePage() {
        val page = openPage()
        CameraPermissionHandler(page).invoke(false)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun theFrameIsCroppedAtItsCentreToTheView() {
        val state = PreviewLayoutState()
        state.videoWidth = 720
        state.videoHeight = 1280
        // a view wider than the frame: the frame's height is cut
        state.viewWidth = 1080
        state.viewHeight = 1440
        state.calculate()
        state.applyLayout()
        assertEquals(1f, state.cropX, 0.001f)
        assertEquals(0.75f, state.cropY, 0.001f)
        assertArrayEquals(floatArrayOf(0f, 0.125f, 1f, 0.125f, 0f, 0.875f, 1f, 0.875f), state.textureCoords, 0.001f)
        // a narrower view: the frame's width is cut
        state.viewWidth = 540
        state.viewHeight = 1920
        state.calculate()
        assertEquals(0.5f, state.cropX, 0.001f)
        assertEquals(1f, state.cropY, 0.001f)
    }

    private fun CameraPreviewFragment.previewContainer() = requireBinding().previewContainer
}
