package app.frame.kit.codec.bytes

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object ByteScrambler {
    fun unscramble(bytes: ByteArray, key: Int) {}
}
