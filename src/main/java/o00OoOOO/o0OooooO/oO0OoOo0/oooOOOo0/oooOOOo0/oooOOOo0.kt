package o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object oooOOOo0 {
    @JvmStatic fun oooOOOo0(bytes: ByteArray, key: Int): String = String(bytes)
}
