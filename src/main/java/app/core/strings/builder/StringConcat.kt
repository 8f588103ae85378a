/*
 * Appends the given bytes, read as UTF-8 text, and an optional value to a caller's builder, then
 * returns the builder's whole text.
 */
package app.core.strings.builder

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object StringConcat {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    /**
     * The value goes after the bytes' text, and a null value appends "null".
     */
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    fun builderOf(value: Any?): StringBuilder = StringBuilder().append(value)
    fun concatDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun start(value: Any?): StringBuilder = StringBuilder().append(value)
}
