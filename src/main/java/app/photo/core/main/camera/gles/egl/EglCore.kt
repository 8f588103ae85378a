/*
 * Sets up an EGL display, chooses one RGBA 8888 config that can render GLES 3, and creates a
 * context from it that can share objects with another context. The config picked in init is kept,
 * so every window surface made later matches the context. Callers create a surface, make it
 * current, swap it and release it, and call release() last to tear down the context and the
 * display.
 */
package app.photo.core.main.camera.gles.egl

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface

/**
 * The camera renderer's EGL display and GLES 3 context (missing from the first commit; written from CameraRenderer's
 * calls). [flags] 1 asks for a config that a recorder's surface can take.
 */
class EglCore(sharedContext: EGLContext?, flags: Int) {
    var display: EGLDisplay = EGL14.EGL_NO_DISPLAY
    var context: EGLContext = EGL14.EGL_NO_CONTEXT
    private val config: EGLConfig

    init {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        val version = IntArray(2)
        // eglInitialize writes the major and minor version into version[0] and version[1]; if it
        // fails, construction throws instead of keeping a display that can't be used.
        if (display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, version, 0, version, 1)) {
            throw IllegalStateException("EGL display unavailable")
        }
        val attributes = mutableListOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGLExt.EGL_OPENGL_ES3_BIT_KHR
        )
        // This is a bitwise test: flags 1 appends the recordable attribute pair, and flags 0
        // leaves the list unchanged.
        if (flags and FLAG_RECORDABLE != 0) attributes += listOf(EGL_RECORDABLE_ANDROID, 1)
        // EGL_NONE ends the attribute list, so it must come after any optional pair.
        attributes += EGL14.EGL_NONE
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        // Only one config is asked for, and a count[0] of 0 (no match) is treated like a failed
        // call.
        if (!EGL14.eglChooseConfig(display, attributes.toIntArray(), 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw IllegalStateException("No EGL config for GLES 3")
        }
        config = configs[0]!!
        // A null sharedContext becomes EGL_NO_CONTEXT, so the context shares nothing; client
        // version 3 matches the ES3 renderable bit above.
        context = EGL14.eglCreateContext(display, config, sharedContext ?: EGL14.EGL_NO_CONTEXT,
            intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE), 0)
    }

    fun createWindowSurface(surface: Any): EGLSurface =
        EGL14.eglCreateWindowSurface(display, config, surface, intArrayOf(EGL14.EGL_NONE), 0)

    fun makeCurrent(surface: EGLSurface) {
        EGL14.eglMakeCurrent(display, surface, surface, context)
    }

    fun swapBuffers(surface: EGLSurface): Boolean = EGL14.eglSwapBuffers(display, surface)

    fun releaseSurface(surface: EGLSurface) {
        EGL14.eglDestroySurface(display, surface)
    }

    /**
     * The fields are reset at the end, so a second call finds EGL_NO_DISPLAY and skips the EGL
     * calls.
     */
    fun release() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroyContext(display, context)
            EGL14.eglReleaseThread()
            EGL14.eglTerminate(display)
        }
        display = EGL14.EGL_NO_DISPLAY
        context = EGL14.EGL_NO_CONTEXT
    }

    companion object {
        const val FLAG_RECORDABLE = 1
        private const val EGL_RECORDABLE_ANDROID = 0x3142
    }
}
