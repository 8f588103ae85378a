/*
 * Groups a name and label with three optional spans, compared and hashed by value, so rules whose
 * fields and Span contents match count as equal.
 */
package app.model.pair

import app.util.builder.appender.StringBuilderDecoder
import app.strings.ByteStringDecoder
import support.text.StringDecoder

class Rule(val name: String, val label: String, val begin: Span?, val middle: Span?, val end: Span?) {
    override fun equals(other: Any?) = this === other || (other is Rule && name == other.name && label == other.label && begin == other.begin && middle == other.middle && end == other.end)
    /**
     * Folds the five fields in declaration order with multiplier 31; a null span adds 0, so a rule
     * with all spans null hashes from name and label alone.
     */
    override fun hashCode() = ((((name.hashCode() * 31 + label.hashCode()) * 31 + (begin?.hashCode() ?: 0)) * 31 + (middle?.hashCode() ?: 0)) * 31) + (end?.hashCode() ?: 0)
    override fun toString() = StringBuilderDecoder.build(byteArrayOf(), 254, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 46)).append(name).append(StringDecoder.decode(byteArrayOf(), 155)).append(label).append(ByteStringDecoder.decode(byteArrayOf(), 213)).append(begin).append(ByteStringDecoder.decode(byteArrayOf(), 103)).append(middle).append(ByteStringDecoder.decode(byteArrayOf(), 49)).append(end))
}
