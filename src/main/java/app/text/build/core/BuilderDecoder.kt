/*
 * Each call grows the caller's builder by the bytes' UTF-8 text, plus the value's string form in
 * appendWithValue. It returns the builder's full contents, not just the new part.
 */
package app.text.build.core

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object BuilderDecoder {
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    /**
     * The value always goes after the bytes' text.
     */
    fun appendWithValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
}
