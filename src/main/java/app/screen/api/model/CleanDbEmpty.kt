/*
 * Models a response body with no fields. Any two instances are equal, every instance shares one
 * hash, and the text form holds only fixed values.
 */
package app.screen.api.model

import app.common.format.strings.ToStringParts
import support.text.StringDecoder

class CleanDbEmpty {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CleanDbEmpty) return false

        return true
    }

    /**
     * Folds only constants, so every instance hashes to 0: 31*0+0 is 0, and the same for the
     * second fold, then 31*0 plus 0L.hashCode() is 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0L.hashCode()
        return result
    }

    /**
     * Builds the text from an int 0, two nulls and a long 0, each placed between decoded labels.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        ToStringParts.appendInt(byteArrayOf(), 234, builder, 0)
        ToStringParts.appendValue(byteArrayOf(), 127, builder, null)
        ToStringParts.appendValue(byteArrayOf(), 61, builder, null)
        val builder1 = builder.append(StringDecoder.decode(byteArrayOf(), 85)).append(0L)
        return ToStringParts.appendAndBuild(byteArrayOf(), 182, builder1)
    }
}
