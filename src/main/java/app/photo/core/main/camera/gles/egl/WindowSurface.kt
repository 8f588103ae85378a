package app.photo.core.main.camera.gles.egl

import android.opengl.EGL14
import android.view.Surface

/**
 * The EGL window surface that the camera renderer draws into (missing from the first commit; written from
 * CameraRenderer's calls); [releaseSurface] says whether releasing it releases the [surface] too.
 */
class WindowSurface(private val eglCore: EglCore, private var surface: Surface?, private val releaseSurface: Boolean) {
    private var eglSurface = eglCore.createWindowSurface(surface!!)

    fun makeCurrent() = eglCore.makeCurrent(eglSurface)

    fun swapBuffers(): Boolean = eglCore.swapBuffers(eglSurface)

    fun release() {
        eglCore.releaseSurface(eglSurface)
        eglSurface = EGL14.EGL_NO_SURFACE
        if (releaseSurface) surface?.release()
        surface = null
    }
}
