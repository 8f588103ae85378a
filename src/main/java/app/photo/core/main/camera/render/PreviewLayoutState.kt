package app.photo.core.main.camera.render

import android.content.Context

/**
 * How the camera frame fills the preview (missing from the first commit; written from the calls of CameraRenderer and
 * CameraPermissionHandler): the frame keeps its aspect ratio and is cropped at its centre to the view's, and the crop
 * becomes the texture coordinates the frame is drawn with.
 */
class PreviewLayoutState {
    var videoWidth = 0
    var videoHeight = 0
    var viewWidth = 0
    var viewHeight = 0

    /** The part of the frame's width and height that shows. */
    var cropX = 1f
    var cropY = 1f

    /** Texture coordinates of the four corners (bottom left, bottom right, top left, top right). */
    val textureCoords = FloatArray(8)

    fun init(context: Context) {
        cropX = 1f
        cropY = 1f
        applyLayout()
    }

    fun calculate() {
        val videoRatio = videoWidth.toFloat() / videoHeight
        val viewRatio = viewWidth.toFloat() / viewHeight
        if (videoRatio > viewRatio) {
            cropX = viewRatio / videoRatio
            cropY = 1f
        } else {
            cropX = 1f
            cropY = videoRatio / viewRatio
        }
    }

    fun applyLayout() {
        val left = (1f - cropX) / 2f
        val bottom = (1f - cropY) / 2f
        floatArrayOf(left, bottom, 1f - left, bottom, left, 1f - bottom, 1f - left, 1f - bottom)
            .copyInto(textureCoords)
    }

    /** The view's surface is gone. */
    fun destroy() {
        viewWidth = 0
        viewHeight = 0
    }

    /** The camera is gone. */
    fun release() {
        videoWidth = 0
        videoHeight = 0
    }
}
