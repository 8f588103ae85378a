package app.util.builder.core

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object EncodedAppender {
    fun appendInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    fun appendString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
}
