/*
 * Switches the magnifier between the back and front cameras. It then restarts the camera so that
 * the new selector is bound.
 */
package app.gallery.listener

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment
import androidx.camera.core.CameraSelector

class ModeToggleClickListener(val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // isReady is true only for the front camera, and the flashlight listener reads it to keep
        // the torch off.
        if (fragment.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
            fragment.cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
            fragment.isReady = true
        } else {
            fragment.cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            fragment.isReady = false
        }
        fragment.startCamera()
    }
}
