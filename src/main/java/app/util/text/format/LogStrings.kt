package app.util.text.format

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object LogStrings {
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
}
