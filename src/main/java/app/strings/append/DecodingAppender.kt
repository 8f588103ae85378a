package app.strings.append

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object DecodingAppender {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
}
