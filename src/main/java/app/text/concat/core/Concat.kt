/*
 * Builds a string in steps. begin starts a builder from a value, the labeled and segment calls
 * append the bytes' text and a value, and the end calls close it. Every step returns the builder's
 * text so far.
 */
package app.text.concat.core

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object Concat {
    fun appendLabeled(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    fun appendSegment(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    fun begin(value: Any?): StringBuilder = StringBuilder().append(value)
    fun end(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun endLabeled(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    fun endSegment(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    /**
     * Appends the value and then the single end character, with no bytes; a null value becomes the
     * text null.
     */
    fun endWith(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
