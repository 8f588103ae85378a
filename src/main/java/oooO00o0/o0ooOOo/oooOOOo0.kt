package oooO00o0.o0ooOOo

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object oooOOOo0 {
    @JvmStatic fun oO0o0o00(bytes: ByteArray, key: Int): String = String(bytes)
}
