package app.common.text.codec.runtime

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object StringDecoderA {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
