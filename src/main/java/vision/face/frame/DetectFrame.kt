/*
 * Carries a bitmap with label and timestamp; flip, mirror flags and result stay mutable after
 * construction.
 */
package vision.face.frame

import android.graphics.Bitmap

data class DetectFrame(
    val bitmap: Bitmap,
    val label: String,
    val timestamp: Long,
    var flipped: Boolean = false,
    var mirrored: Boolean = false,
    var result: Snapshot? = null,
) {
    data class Snapshot(val ready: Boolean, val image: Bitmap?)
}
