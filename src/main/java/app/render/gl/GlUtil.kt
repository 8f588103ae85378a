package app.render.gl

import android.opengl.Matrix

/** GL helpers of the camera renderer (missing from the first commit; written from its calls). */
object GlUtil {
    /** The identity matrix. */
    @JvmField
    val MATRIX = FloatArray(16).also { Matrix.setIdentityM(it, 0) }
}
