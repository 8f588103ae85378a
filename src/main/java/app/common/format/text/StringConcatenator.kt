package app.common.format.text

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object StringConcatenator {
    fun concatDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
}
