package support.text

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object TextCipher {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    fun decrypt(bytes: ByteArray, key: Int): String = String(bytes)
}
