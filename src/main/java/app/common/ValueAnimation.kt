package app.common

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object ValueAnimation {
    fun byteString2(bytes: ByteArray, key: Int): String = String(bytes)
}
