package app.gallery.listener

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment
import vendor.camera.core.MagnifierMode

class ModeToggleClickListener(val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.cameraSelector == MagnifierMode.BACK_CAMERA) {
            fragment.cameraSelector = MagnifierMode.FRONT_CAMERA
            fragment.isReady = true
        } else {
            fragment.cameraSelector = MagnifierMode.BACK_CAMERA
            fragment.isReady = false
        }
        fragment.startCamera()
    }
}
