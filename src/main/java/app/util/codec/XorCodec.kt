package app.util.codec

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object XorCodec {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
