package app.guide.model

import app.core.builders.codec.StringBuilderDecoder
import app.core.strings.codec.bytes.ByteStringDecoder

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
