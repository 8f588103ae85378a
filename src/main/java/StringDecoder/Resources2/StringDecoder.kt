package StringDecoder.Resources2

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object StringDecoder {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
