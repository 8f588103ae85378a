package app.security.text.builder

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object BuilderStringDecoder {
    fun appendAndToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
