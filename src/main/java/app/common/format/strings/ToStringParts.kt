/*
 * Appends the bytes' UTF-8 text to the caller's builder, followed in appendInt and appendValue by
 * value's string form ("null" for null). Each helper returns everything that builder now holds.
 */
package app.common.format.strings

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object ToStringParts {
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun appendInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    fun appendSuffixAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun appendValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
}
