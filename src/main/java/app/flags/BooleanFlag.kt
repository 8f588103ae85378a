/*
 * Wraps one Boolean as a value type whose equality, hash and text form all follow that single
 * field.
 */
package app.flags

import app.util.builder.appender.StringBuilderDecoder
import app.strings.ByteStringDecoder

class BooleanFlag(val enabled: Boolean) 
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BooleanFlag) return false

        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        // Maps true to 1 and false to 0, so flags that compare equal always share a hash.
        return if (enabled) 1 else 0
    }

    override fun toString(): String {
        val builder = StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 136)).append(enabled)
        return StringBuilderDecoder.decodeInto(byteArrayOf(-5), 210, builder)
    }
}
