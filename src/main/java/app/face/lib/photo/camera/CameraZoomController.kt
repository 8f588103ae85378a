package app.face.lib.photo.camera

import app.camera.controller.CameraEvents

/**
 * The camera page's zoom (missing from the first commit; written from CameraPreviewFragment's calls): the zoom bar's
 * linear zoom and ratio, and the page that listens while it shows.
 */
class CameraZoomController private constructor() {
    val zoomState = ZoomState()
    var listener: CameraEvents? = null

    class ZoomState {
        var linearZoom = 0f
        var zoomRatio = 1f
    }

    companion object {
        @JvmStatic
        val instance: CameraZoomController by lazy { CameraZoomController() }
    }
}
