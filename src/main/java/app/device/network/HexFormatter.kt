package app.device.network

/** Bytes as lower-case hex text, two digits a byte. */
object HexFormatter {
    @JvmStatic
    fun toHexString(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
