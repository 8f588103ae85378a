package text.codec

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object TextCodec {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun combine(first: Any?, second: Any?): String = StringBuilder().append(first).append(second).toString()
    fun decode(bytes: ByteArray, key: Int): String = String(bytes)
}
