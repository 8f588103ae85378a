package text.runtime

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object ByteTextDecoder {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
