/*
 * A consumer that casts each delivered value to AdResult and logs it under a prefix decoded from a
 * byte array. For two status ordinals it reports the outcome back through returnAdResult.
 */
package h5.play.view

import android.widget.FrameLayout
import app.db.functional.Consumer2
import app.ad.nativead.model.AdResult
import app.webad.WebDrawActivity

class AudioVolumeLambda<T>(
    val type: String,
    val placement: String,
    val callback: WebDrawActivity.WebDrawCallback,
    layout: FrameLayout
) : Consumer2<T> {
    override fun accept(t: T) {
        val result: AdResult<*> = t as AdResult<*>
        // in-place XOR decoding of the prefix bytes
        val bytes = byteArrayOf()
        if (bytes.isNotEmpty()) {
        for (index in 14 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (25 xor bytes[0].toInt()).toByte()
        }
        callback.logger().log(
            String(bytes, Charsets.UTF_8)
                    + ':' + result)
        // Branches on the enum's ordinal, so reordering its constants changes the behaviour.
        // Ordinal 7 reports 1, ordinal 3 reports 0, and every other status reports nothing.
        when (result.status.ordinal) {
            7 -> {
                callback.webDraw.returnAdResult(type, 1, placement)
            }
            3 -> {
                callback.webDraw.returnAdResult(type, 0, placement)
            }
        }
    }
}
