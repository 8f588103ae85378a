/*
 * Works on one StringBuilder across calls: newBuilder starts it from a value, and each append
 * method adds the bytes' text to that same builder and returns all text built so far, so call
 * order sets text order.
 */
package app.common.strings.bytes.text

/** Hidden-string helper: returns or appends its bytes undecoded (String(bytes)); nothing is decoded. */
object StringOutlines {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun appendDecodedSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    /**
     * Puts the bytes' text before value; a null value appends "null".
     */
    fun appendDecodedWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes)).append(value).toString()
    fun appendSuffixAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun buildWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(String(bytes)).toString()
    fun newBuilder(value: Any?): StringBuilder = StringBuilder().append(value)
    /**
     * Returns a fresh empty map on each call, whatever it is passed.
     */
    fun newParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = HashMap()
}
