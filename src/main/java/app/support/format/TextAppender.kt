/*
 * All five members do the same thing: they append the bytes as UTF-8 text, then the value's string
 * form, to the caller's builder, and return everything the builder now holds.
 */
package app.support.format

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object TextAppender {
    /**
     * Example: a builder holding ab, the bytes for c and the value 5 give abc5, and the builder
     * keeps abc5 afterwards.
     */
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    fun appendLabeledNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    fun appendNumberEntry(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    fun appendWithNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    fun appendWithText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
}
