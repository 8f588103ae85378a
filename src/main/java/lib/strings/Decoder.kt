package lib.strings

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object Decoder {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
