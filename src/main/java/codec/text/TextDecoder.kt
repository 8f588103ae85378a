package codec.text

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object TextDecoder {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
