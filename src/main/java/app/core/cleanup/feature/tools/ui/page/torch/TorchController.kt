/*
 * A singleton that turns the device flashlight on and off and records the result in torchOn, which
 * turnOff checks so it returns early when the torch is already off. On API 23 and above it
 * switches torch mode through the system CameraManager. Below API 23 it opens the legacy Camera
 * with torch flash mode and a running preview, keeping it in legacyCamera until turnOff releases
 * it. Only turnOn initializes the lateinit cameraManager, so turnOff's API 23 path depends on
 * turnOn having run first.
 */
package app.core.cleanup.feature.tools.ui.page.torch

import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.cache3.AppContext

object TorchController {
    var torchOn = false

    lateinit var cameraManager: CameraManager

    // Camera for API levels below 23: turnOn opens it with the flash in torch mode, turnOff releases it
    var legacyCamera: Camera? = null

    /**
     * Sets torchOn to false and fetches a system service from the application context, casting it
     * to CameraManager; the cast throws if the service has another type.
     */
    fun initCameraManager() {
        torchOn = false
        cameraManager = (AppContext.getAppContext()
            .getSystemService(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 230))) as CameraManager
    }

    fun turnOn() {
        initCameraManager()
        if (torchOn) {
            return
        }
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                cameraManager.setTorchMode(
                    oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(),
                    162), true
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val packageManager = AppContext.getAppContext().getPackageManager()
            val features = packageManager.getSystemAvailableFeatures()
            for (feature in features) {
                if (oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(),
                    61) == feature.name
                ) {
                    // If Camera.open() returns null, legacyCamera becomes null; otherwise its
                    // parameters are read, given torch flash mode, written back, and the preview
                    // is started.
                    legacyCamera = Camera.open()?.apply {
                        parameters = parameters.apply { flashMode = Camera.Parameters.FLASH_MODE_TORCH }
                        startPreview()
                    }
                }
            }
        }

        torchOn = true
    }

    fun turnOff() {
        if (!torchOn) {
            return
        }
        if (Build.VERSION.SDK_INT < 23) {
            legacyCamera?.release()
            legacyCamera = null
        } else try {
            cameraManager.setTorchMode(
                oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(),
                6), false
            )
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }

        torchOn = false
    }
}
