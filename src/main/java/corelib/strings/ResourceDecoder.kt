package corelib.strings

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object ResourceDecoder {
    fun decodeString(bytes: ByteArray, key: Int): String = String(bytes)
}
