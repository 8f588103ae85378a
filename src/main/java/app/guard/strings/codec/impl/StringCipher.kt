package app.guard.strings.codec.impl

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object StringCipher {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
