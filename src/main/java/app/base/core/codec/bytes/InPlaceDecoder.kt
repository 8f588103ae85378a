package app.base.core.codec.bytes

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object InPlaceDecoder {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
