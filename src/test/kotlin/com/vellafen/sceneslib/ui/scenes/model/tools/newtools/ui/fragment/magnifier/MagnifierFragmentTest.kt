package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier

import android.app.Activity
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import app.base.core.AppComponentHolder
import app.common.util.android.storage.kv.SharedValueHolder
import app.gallery.FakeMediaStore
import app.gallery.listener.BrightnessChangeListener
import com.alibaba.android.arouter.exception.HandlerException
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class MagnifierFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openPage(): MagnifierFragment {
        AppComponentHolder.init(app)
        MMKV.initialize(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = MagnifierFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    @Test
    fun theScreenOpensWithoutACameraAndItsControlsStillWork() {
        val page = openPage()
        val activity = page.requireActivity()
        idle()
        // The use cases are built, but no camera can be bound here: the page's own error path logs it and goes on.
        assertNotNull(page.imageCapture)
        assertNotNull(page.preview)
        assertNull(page.camera)
        assertTrue(ShadowLog.getLogs().any { it.throwable is IllegalArgumentException })

        // The brightness slider sets the window's brightness, clamped to 1..255 of 255.
        BrightnessChangeListener(page).onPosition(510)
        assertEquals(1f, activity.window.attributes.screenBrightness, 0.001f)
        BrightnessChangeListener(page).onPosition(0)
        assertEquals(1f / 255, activity.window.attributes.screenBrightness, 0.001f)

        // The mode button switches to the front camera and back, starting the camera again each time.
        page.mBinding.modeButton.performClick()
        idle()
        assertEquals(CameraSelector.DEFAULT_FRONT_CAMERA, page.cameraSelector)
        assertTrue(page.isReady)
        page.mBinding.modeButton.performClick()
        idle()
        assertEquals(CameraSelector.DEFAULT_BACK_CAMERA, page.cameraSelector)
        assertFalse(page.isReady)

        // A capture without a camera ends in the save callback's error branch, which logs it.
        ShadowLog.clear()
        page.mBinding.saveButton.performClick()
        idle()
        assertTrue(ShadowLog.getLogs().any { it.throwable is androidx.camera.core.ImageCaptureException })
    }

    @Test
    fun theScreenKeepsOneOrientationSensorWhileOpenAndLetsItGoWhenClosed() {
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val page = openPage()
        val activity = page.requireActivity()
        idle()
        // switching the camera starts it again, still with one sensor listener
        page.mBinding.modeButton.performClick()
        idle()
        assertEquals(1, sensors.listeners.size)
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
        idle()
        assertTrue(sensors.listeners.isEmpty())
    }

    @Test
    fun aPictureChosenFromTheGalleryIsKeptByItsFilePath() {
        val page = openPage()
        FakeMediaStore.install().rows["/external/images/media/5"] = mutableListOf("/sdcard/DCIM/p.jpg")
        // The path is kept under its hidden key (""); the next page's route is hidden too, so opening it fails after
        assertThrows(HandlerException::class.java) {
            page.onActivityResult(page.pickImageRequestCode, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/5")))
        }
        assertEquals("/sdcard/DCIM/p.jpg", SharedValueHolder.getInstance().get(""))
    }
}
