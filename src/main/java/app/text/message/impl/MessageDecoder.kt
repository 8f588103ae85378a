/*
 * Four static members with the same effect: the bytes' UTF-8 text and then the value's string form
 * go onto the caller's builder, and the builder's whole text is returned.
 */
package app.text.message.impl

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object MessageDecoder {
    /**
     * A null value appends the text null.
     */
    @JvmStatic fun appendTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun buildMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun composeMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun formatWithTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
}
