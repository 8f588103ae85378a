package support.text

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object Resources2 {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    fun decodeString(bytes: ByteArray, key: Int): String = String(bytes)
    object StringDecoder {
        fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    }
}
