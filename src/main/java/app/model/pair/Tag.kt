/*
 * Wraps one mutable type string that alone decides equality and hash, so changing type after a Tag
 * is stored as a hash key leaves it filed under its old hash.
 */
package app.model.pair

import app.util.builder.appender.StringBuilderDecoder
import app.strings.ByteStringDecoder
import support.text.StringDecoder

class Tag(var type: String) {
    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 93)
            StringDecoder.decode(byteArrayOf(), 23)
            StringDecoder.decode(byteArrayOf(), 89)
            ByteStringDecoder.decode(byteArrayOf(), 220)
            ByteStringDecoder.decode(byteArrayOf(), 65)
        }
    }
    override fun equals(other: Any?) = this === other || (other is Tag && type == other.type)
    override fun hashCode() = type.hashCode()
    /**
     * Appends type after a prefix from StringDecoder and hands the builder to
     * StringBuilderDecoder.buildWithKey.
     */
    override fun toString() = StringBuilderDecoder.buildWithKey(byteArrayOf(93), 116, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 50)).append(type))
}
