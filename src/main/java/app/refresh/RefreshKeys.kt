/*
 * Builds three string keys once, when the object is first used. logPrefix is unscrambled in place
 * by an xor loop over a byte array; intervalKey and enabledKey come from external helper calls.
 */
package app.refresh

object RefreshKeys {
    @JvmField
    val logPrefix: String

    @JvmField
    val intervalKey: String

    @JvmField
    val enabledKey: String

    init {
        val bs = byteArrayOf()
        // The loop walks backward, so each byte is xored with its still-scrambled predecessor;
        // only after that is the first byte xored with a fixed constant.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (201 xor bs[0].toInt()).toByte()
        val charset = kotlin.text.Charsets.UTF_8
        String(bs, charset)
        val bs1 = byteArrayOf()
        for (i in bs1.size - 1 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        if (bs1.isNotEmpty()) bs1[0] = (59 xor bs1[0].toInt()).toByte()
        logPrefix = String(bs1, charset)
        intervalKey = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 172)
        enabledKey = o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 249)
    }
}
