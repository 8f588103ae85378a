package app.photo.core.main.camera.render

import android.graphics.SurfaceTexture
import android.opengl.GLES30
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Surface
import com.mc.cpyr.module_photo.camera.render.CameraRenderer

/**
 * The camera renderer's messages on its own thread (missing from the first commit; written from the calls of
 * CameraRenderer and CameraPreviewFragment): 1 a preview surface (its SurfaceTexture), 2 the view's size, 3 the
 * surface is gone, 4 draw a frame and end the draw mode (the page's picture). No camera texture exists here, so a frame
 * is the cleared surface.
 */
class RenderHandler(looper: Looper?, private val renderer: CameraRenderer) : Handler(looper!!) {
    private var released = false

    override fun handleMessage(msg: Message) {
        if (released) return
        when (msg.what) {
            1 -> renderer.setSurface(Surface(msg.obj as SurfaceTexture))
            2 -> renderer.previewLayoutState.apply {
                viewWidth = msg.arg1
                viewHeight = msg.arg2
                if (videoWidth != 0 && videoHeight != 0) calculate()
                applyLayout()
                if (renderer.windowSurface != null) GLES30.glViewport(0, 0, viewWidth, viewHeight)
            }
            3 -> renderer.release()
            4 -> {
                renderer.windowSurface?.let {
                    GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT or GLES30.GL_DEPTH_BUFFER_BIT)
                    it.swapBuffers()
                }
                synchronized(renderer.lock) { renderer.audioVolumeLambda.enabled = false }
            }
        }
    }

    /** The thread's loop has ended: later messages are dropped. */
    fun release() {
        released = true
    }
}
