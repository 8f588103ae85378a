/*
 * Holds a guide's integer type and a Boolean-returning state function; toString joins decoded text
 * with both fields, appending state as the function object without invoking it.
 */
package app.guide.model

import app.util.builder.appender.StringBuilderDecoder
import app.strings.ByteStringDecoder

data class GuideConfig(

    val type: Int,
    
    val state: () -> Boolean

) {
    override fun toString(): String {

        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 253))
            .append(type)
            .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 208))
            .append(state)
        return StringBuilderDecoder.decode(byteArrayOf(), 191, builder)
    }
}
