/*
 * Logs a message for an index, built from a byte-array prefix, a decoded fragment, the index and a
 * closing bracket.
 */
package ad.ui.cache

import app.core.log.Log2
import strings.codec.StringCodec

object IndexLogFunction : (Int) -> Unit {
    override fun invoke(index: Int) {
        val logger = Log2.Logger
        val builder = StringBuilder()
        // Unscrambles the message prefix in place
        val bytes = byteArrayOf()
        // Skips the loop for an empty array; otherwise at least 19 bytes are needed.
        if (bytes.isNotEmpty()) {
        var i = 18
        // Walks downward so each byte combines with the still-unchanged byte before it.
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (83 xor bytes[0].toInt()).toByte()
        }
        logger.log(
            builder.append(String(bytes, Charsets.UTF_8))
                .append(StringCodec.decode(byteArrayOf(), 241)).append(index).append(']')
                .toString()
        )
    }
}
