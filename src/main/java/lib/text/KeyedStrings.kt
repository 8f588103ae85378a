package lib.text

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object KeyedStrings {
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
