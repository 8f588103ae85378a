/*
 * Holds a start and end integer pair that is compared and hashed by value, with no check that
 * start comes before end.
 */
package app.model.pair

import app.util.builder.appender.StringBuilderDecoder
import app.strings.ByteStringDecoder
import support.text.StringDecoder

class Span(val start: Int, val end: Int) {
    override fun equals(other: Any?) = this === other || (other is Span && start == other.start && end == other.end)
    /**
     * For example, Span(1, 2) hashes to 1*31+2 = 33.
     */
    override fun hashCode() = start * 31 + end
    override fun toString() = StringBuilderDecoder.buildWithKey(byteArrayOf(2), 43, StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 238)).append(start).append(StringDecoder.decode(byteArrayOf(), 29)).append(end))
}
