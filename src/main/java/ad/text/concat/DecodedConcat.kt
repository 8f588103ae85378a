package ad.text.concat

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object DecodedConcat {
    fun concat(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
}
