/*
 * Passes a slider position to the fragment's camera control as the zoom ratio and logs it.
 */
package app.gallery.listener

import app.download.util.Logger
import app.gallery.widget.OnPositionChangeListener
import app.strings.ByteStringDecoder
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.magnifier.MagnifierFragment

class ZoomChangeListener(private val fragment: MagnifierFragment) : OnPositionChangeListener {
    override fun onPosition(position: Int) {
        val cameraControl = fragment.cameraControl
        // The integer is used directly as the ratio, so position 3 requests 3.0f.
        cameraControl.setZoomRatio(position.toFloat())
        Logger.log(ByteStringDecoder.decode(byteArrayOf(), 196) + position)
    }
}
