package app.common.util.text.codec

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object Bean {
    fun encode(bytes: ByteArray, key: Int): String = String(bytes)
}
