/*
 * Models a stateless marker value: hashCode returns a constant 0 to stay consistent with equality,
 * and toString builds its text from decoder output, a literal false and builder calls.
 */
package app.model2

import app.text.build.core.BuilderDecoder
import codec.text.TextDecoder

class Placeholder {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Placeholder) return false
        // Any two instances are equal because the class holds no state.
        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(TextDecoder.decode(byteArrayOf(), 236))
        builder.append(false)
        BuilderDecoder.appendWithValue(byteArrayOf(), 11, builder, null)
        return BuilderDecoder.appendAndBuild(byteArrayOf(-63), 232, builder)
    }
}
