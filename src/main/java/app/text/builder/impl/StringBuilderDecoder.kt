/*
 * These static members, callable from Java without the object instance, append the bytes' UTF-8
 * text to the given builder and return its full text. The two message forms also append a value
 * after that text.
 */
package app.text.builder.impl

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object StringBuilderDecoder {
    @JvmStatic fun complete(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    @JvmStatic fun decodeMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun decodeMessageAlt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    @JvmStatic fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
