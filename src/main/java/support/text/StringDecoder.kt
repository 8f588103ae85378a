/*
 * Every decoding method ignores key and builds a String from the bytes using the platform's
 * default charset. The names differ but the result does not. The three action methods take no
 * arguments and return a fixed constant.
 */
package support.text

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object StringDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeBase64RC4_1(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeText(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeXor(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decrypt(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun on(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun primaryAction(): String = ""
    @JvmStatic fun r2s(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun secondaryAction(): String = ""
    @JvmStatic fun tertiaryAction(): String = ""
    /**
     * A nested copy of decode, reached as StringDecoder.StringA.decode, with the same result as
     * the outer one.
     */
    object StringA {
        @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    }
}
