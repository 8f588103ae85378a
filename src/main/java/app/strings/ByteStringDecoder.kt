package app.strings

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object ByteStringDecoder {
    @JvmStatic fun ByteStringDecoder(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun classInfo(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
    @JvmStatic fun on(bytes: ByteArray, key: Int): String = String(bytes)
}
