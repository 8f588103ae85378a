package app.text.keyed

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object KeyedTextDecoder {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
