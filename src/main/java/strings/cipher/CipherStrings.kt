package strings.cipher

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object CipherStrings {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
