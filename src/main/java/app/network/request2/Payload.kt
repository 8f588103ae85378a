/*
 * Pairs a label with a mutable list of RequestOptions, gives value equality and hashing over both
 * fields, and builds its string form around decoded text.
 */
package app.network.request2

import app.text.build.core.BuilderDecoder
import support.text.StringDecoder

class Payload(val label: String, val items: MutableList<RequestOptions>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Payload) return false

        if (label != other.label) return false
        // Matches only when both lists hold the same RequestOptions instances in the same order,
        // since those compare by identity.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    // The surrounding text is decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 255))
            .append(label)
            .append(StringDecoder.decode(byteArrayOf(), 0)).append(items)
        return BuilderDecoder.finish(byteArrayOf(), 109, builder)
    }
}
