/*
 * Holds two strings on a companion object, rebuilt from XOR-chained byte arrays when the companion
 * is first initialized. The init block decodes KEY_NAME and then OTHER_KEY, each with its own seed
 * for the first byte, and then passes further byte arrays with numeric arguments to
 * ByteStringDecoder and StringDecoder. Kotlin runs property initializers and init blocks in
 * declaration order, so begun is computed by begin() only after both keys have been assigned.
 */
package app.ads.splash

import app.strings.ByteStringDecoder

import support.text.StringDecoder

internal interface StringConstants {
    companion object Keys {
        val KEY_NAME: String

        val OTHER_KEY: String

        init {
            // Undo the chained XOR encoding, last byte first.
            val keyBytes = byteArrayOf()
            // Walking downward XORs each byte with its predecessor while that predecessor is still
            // encoded. For example, encoded {0x41, 0x03} first gives index 1 = 0x03 xor 0x41 =
            // 0x42, then index 0 = 0x41 xor 41 (0x29) = 0x68. A forward walk would XOR with bytes
            // already decoded and give different output.
            for (index in keyBytes.size - 1 downTo 1) {
                keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
            }
            // The guard keeps an empty array from failing on index 0; for sizes 0 and 1 the loop
            // above makes no passes.
            if (keyBytes.isNotEmpty()) keyBytes[0] = (keyBytes[0].toInt() xor 41).toByte()
            val charset = kotlin.text.Charsets.UTF_8
            KEY_NAME = String(keyBytes, charset)
            val otherBytes = byteArrayOf()
            for (index in otherBytes.size - 1 downTo 1) {
                otherBytes[index] = (otherBytes[index].toInt() xor otherBytes[index - 1].toInt()).toByte()
            }
            // This is the same reversal as for KEY_NAME, but the first byte is XORed with 152
            // instead of 41.
            if (otherBytes.isNotEmpty()) otherBytes[0] = (otherBytes[0].toInt() xor 152).toByte()
            OTHER_KEY = String(otherBytes, charset)
            ByteStringDecoder.decode(byteArrayOf(), 86)
            StringDecoder.decode(byteArrayOf(), 176)
            ByteStringDecoder.decode(byteArrayOf(), 132)
            StringDecoder.decode(byteArrayOf(), 156)
            StringDecoder.decode(byteArrayOf(), 56)
            StringDecoder.decode(byteArrayOf(), 229)
            StringDecoder.decode(byteArrayOf(), 78)
            ByteStringDecoder.decode(byteArrayOf(), 131)
            StringDecoder.decode(byteArrayOf(), 173)
            StringDecoder.decode(byteArrayOf(), 210)
            StringDecoder.decode(byteArrayOf(), 7)
            ByteStringDecoder.decode(byteArrayOf(), 195)
            ByteStringDecoder.decode(byteArrayOf(), 106)
            ByteStringDecoder.decode(byteArrayOf(), 114)
            StringDecoder.decode(byteArrayOf(), 224)
            StringDecoder.decode(byteArrayOf(), 81)
            ByteStringDecoder.decode(byteArrayOf(), 54)
            ByteStringDecoder.decode(byteArrayOf(), 23)
            StringDecoder.decode(byteArrayOf(), 13)
            ByteStringDecoder.decode(byteArrayOf(), 146)
        }

        /**
         * begin() runs once here during companion initialization, and because it always returns
         * true, begun is always true.
         */
        val begun: Boolean = begin()

        fun begin(): Boolean {
            ByteStringDecoder.decode(byteArrayOf(), 188)
            ByteStringDecoder.decode(byteArrayOf(), 212)
            StringDecoder.decode(byteArrayOf(), 28)
            ByteStringDecoder.decode(byteArrayOf(), 149)
            ByteStringDecoder.decode(byteArrayOf(), 175)
            ByteStringDecoder.decode(byteArrayOf(), 239)
            ByteStringDecoder.decode(byteArrayOf(), 34)
            StringDecoder.decode(byteArrayOf(), 69)
            ByteStringDecoder.decode(byteArrayOf(), 169)
            ByteStringDecoder.decode(byteArrayOf(), 138)
            ByteStringDecoder.decode(byteArrayOf(), 2)
            ByteStringDecoder.decode(byteArrayOf(), 148)
            ByteStringDecoder.decode(byteArrayOf(), 1)
            ByteStringDecoder.decode(byteArrayOf(), 39)
            ByteStringDecoder.decode(byteArrayOf(), 97)
            ByteStringDecoder.decode(byteArrayOf(), 87)
            ByteStringDecoder.decode(byteArrayOf(), 241)
            StringDecoder.decode(byteArrayOf(), 70)
            ByteStringDecoder.decode(byteArrayOf(), 122)
            ByteStringDecoder.decode(byteArrayOf(), 114)
            return true
        }
    }
}
