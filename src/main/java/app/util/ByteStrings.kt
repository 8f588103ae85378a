/*
 * Each function turns its bytes into a String as UTF-8 and ignores key, so every name here,
 * including the nested objects' decode, gives the same result for the same bytes.
 */
package app.util

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object ByteStrings {
    /**
     * An empty array gives an empty string.
     */
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeXor(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun toText(bytes: ByteArray, key: Int): String = String(bytes)
    object Decoder {
        @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    }
    object StringDecoder {
        @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    }
}
