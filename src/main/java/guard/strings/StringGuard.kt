package guard.strings

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object StringGuard {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
