/*
 * Turns the camera preview's pinch scale into a camera zoom ratio, mirrors it on the zoom seek bar
 * and logs the values; the pan callbacks do nothing.
 */
package app.gallery.listener

import androidx.lifecycle.LiveData
import app.download.util.Logger
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.view.CameraXPreviewViewTouchListener2
import androidx.camera.core.ZoomState as ZoomInfo
import support.text.StringDecoder

class MagnifierZoomListener(
    private val fragment: MagnifierFragment,
    private val data: LiveData<*>
) : CameraXPreviewViewTouchListener2.TouchCallback {
    override fun onZoomChanged(scale: Float) {
        (data.value as ZoomInfo?)?.apply {
            val max = maxZoomRatio
            // Scale is read as a fraction of the maximum ratio: scale 0.5 with max 8 gives ratio
            // 4.
            val targetZoom = scale * max
            fragment.cameraControl.setZoomRatio(scale * max)
            // The seek bar gets the ratio cut to an int, so 4.7 shows as 4.
            fragment.mBinding.zoomSeekBar.setProgress(targetZoom.toInt())
            Logger.d(StringDecoder.decode(byteArrayOf(), 54) + targetZoom + StringDecoder.decode(byteArrayOf(), 1) + scale + StringDecoder.decode(byteArrayOf(), 88) + max)
        }
    }

    override fun onPanStart(ev1: Float, ev2: Float) {
    }


    override fun onPanEnd(ev1: Float, ev2: Float) {
    }


    override fun onPanMove(ev1: Float, ev2: Float) {
    }

}
