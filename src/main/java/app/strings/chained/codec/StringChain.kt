/*
 * Appends the bytes, read as UTF-8 text, to the caller's builder and returns the builder's whole
 * text, so chained calls on one builder grow a single string.
 */
package app.strings.chained.codec

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object StringChain {
    /**
     * A null value is appended as the text null.
     */
    fun appendThen(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    fun appendWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    fun buildWith(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun completeWith(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
