package app.strings.concat.core

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object TextBuilder {
    fun create(value: Any?): StringBuilder = StringBuilder().append(value)
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
}
