package app.util.decode.core.bytes

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object ByteDecoder {
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeBytes(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decodeInPlace(bytes: ByteArray, key: Int) {}
}
