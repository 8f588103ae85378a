/*
 * Immutable value pairing a face type with an index, code and tag.
 */
package vision.face.frame

import com.mc.cpyr.lib_camera.FaceType

data class FaceRecord(
    val type: FaceType,
    val index: Int,
    val code: String,
    val tag: String,
)
