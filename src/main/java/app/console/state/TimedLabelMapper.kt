/*
 * Maps a millisecond timestamp to a label built from a prefix, a duration text and one of two
 * decoded status strings.
 */
package app.console.state

import app.support.builder.DecodedAppender
import app.strings.ByteStringDecoder
import io.reactivex.rxjava3.functions.Function
import shared.strings.PackedStrings
import kotlin.math.abs

class TimedLabelMapper(
    private val timeoutSeconds: Long,
    private val prefix: String,
) : Function<Long, String> {
    override fun apply(value: Long): String {
        // The first status is picked only when the timeout is positive and the timestamp lies
        // within that many seconds of now, in either direction. For example, a 60 s timeout and a
        // value 30 000 ms old gives 30 < 60.
        val status = if (timeoutSeconds > 0L && abs(System.currentTimeMillis() - value) / 1_000L < timeoutSeconds) {
            ByteStringDecoder.decode(byteArrayOf(), 208)
        } else {
            ByteStringDecoder.decode(byteArrayOf(), 26)
        }

        // A timeout of -1 is shown as a decoded text rather than a number.
        val duration = if (timeoutSeconds == -1L) PackedStrings.decode(byteArrayOf(), 184) else timeoutSeconds.toString()
        val builder = StringBuilder()
        builder.append(prefix)
        DecodedAppender.appendDecoded(byteArrayOf(), 237, builder, duration)
        return DecodedAppender.appendDecodedAndBuild(byteArrayOf(), 114, builder, status)
    }
}
