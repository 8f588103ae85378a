/*
 * Holds an integer code with an optional label and value, comparing and hashing on all three
 * fields so instances work as value keys; toString joins decoded separators with each field.
 */
package app.model2

import app.text.build.core.BuilderDecoder
import support.text.StringDecoder
import codec.text.TextDecoder

class TaggedValue<T>(
    val code: Int,
    val label: String? = null,
    val value: T? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaggedValue<*>) return false
        if (code != other.code) return false
        if (label != other.label) return false
        // Relies on the value's own equals, so T needs content equality for tags to compare by
        // content.
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier hash where null fields add 0; for example, code 2 with no label or
        // value gives (31*2)*31 = 1922.
        var result = code
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 197)).append(code)
            .append(TextDecoder.decode(byteArrayOf(), 73)).append(label)
            .append(TextDecoder.decode(byteArrayOf(), 203)).append(value)
        return BuilderDecoder.appendAndBuild(byteArrayOf(19), 58, builder)
    }

    companion object
}
