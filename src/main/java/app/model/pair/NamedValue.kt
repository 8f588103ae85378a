/*
 * Holds a string key and value compared and hashed only by those two, plus mutable start and end
 * indexes that default to -1.
 */
package app.model.pair

import app.util.builder.appender.StringBuilderDecoder
import support.text.StringDecoder

class NamedValue(val key: String, val value: String) {
    /**
     * Neither index takes part in equals or hashCode, so setting them never changes a pair's
     * equality or hash.
     */
    var startIndex = -1
    var endIndex = -1

    override fun equals(other: Any?) = this === other || (other is NamedValue && key == other.key && value == other.value)
    override fun hashCode() = key.hashCode() * 31 + value.hashCode()
    override fun toString() = StringBuilderDecoder.buildWithKey(byteArrayOf(-64), 233, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 108)).append(key).append(StringDecoder.decode(byteArrayOf(), 164)).append(value))
}
