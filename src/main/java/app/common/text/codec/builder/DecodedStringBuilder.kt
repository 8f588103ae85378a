package app.common.text.codec.builder

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object DecodedStringBuilder {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
}
