package app.util.crypt.core.impl

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object BytesDecoder {
    fun decodeBytes(bytes: ByteArray, key: Int): String = String(bytes)
}
