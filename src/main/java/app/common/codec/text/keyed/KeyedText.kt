package app.common.codec.text.keyed

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object KeyedText {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
