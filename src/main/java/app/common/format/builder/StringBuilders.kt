/*
 * Each helper that takes bytes reads them as UTF-8 text with String(bytes), appends that text to
 * the caller's builder, and returns everything the builder now holds, so the builder keeps growing
 * across calls.
 */
package app.common.format.builder

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object StringBuilders {
    fun appendDecodedString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun buildFileName(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun buildRelativePath(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    /**
     * Starts a new builder with value's string form, which is "null" for a null value;
     * startBuilder does the same.
     */
    fun builderOf(value: Any?): StringBuilder = StringBuilder().append(value)
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun newBuilder(bytes: ByteArray, key: Int, target: Any?): StringBuilder = StringBuilder(String(bytes))
    fun startBuilder(value: Any?): StringBuilder = StringBuilder().append(value)
}
