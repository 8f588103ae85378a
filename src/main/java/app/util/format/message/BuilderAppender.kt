/*
 * All four functions append the bytes as UTF-8 text and then value to builder, ignore key, and
 * return the builder's whole text; the builder keeps what was appended.
 */
package app.util.format.message

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object BuilderAppender {
    /**
     * A builder holding "x" with value null ends as "x", then the bytes' text, then "null".
     */
    @JvmStatic fun buildTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun composeTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun decodeConcat(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
}
