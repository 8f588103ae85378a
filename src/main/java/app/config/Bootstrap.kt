/*
 * Decodes two strings once, on first access, and discards both.
 */
package app.config

import app.strings.ByteStringDecoder

object Bootstrap {

    init {
        // 解码结果未使用
        ByteStringDecoder.decode(byteArrayOf(), 198)
        ByteStringDecoder.decode(byteArrayOf(), 122)
    }
}
