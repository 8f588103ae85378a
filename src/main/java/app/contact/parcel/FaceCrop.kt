package app.contact.parcel

import android.graphics.Bitmap
import com.mc.cpyr.lib_camera.FaceType

/** A picked photo made ready for a face effect: its file, the scaled bitmap, that bitmap as base64, and the effect. */
data class FaceCrop(
    val fileAbsolutePath: String?,
    val bitmap: Bitmap?,
    val base64: String?,
    val faceType: FaceType,
) {
    val type: FaceType get() = faceType
}
