package lib.strings

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object DecodeInterface {
    fun de(bytes: ByteArray, key: Int): String = String(bytes)
}
