package oooO00o0.text

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object TextDecoder {
    @JvmStatic fun decodeString(bytes: ByteArray, key: Int): String = String(bytes)
}
