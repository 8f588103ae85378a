package shield.text

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object TextShield {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
