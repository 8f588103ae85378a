/*
 * Pairs an index, 100 by default, with an optional ItemPage, and nests that page's own toString
 * inside this slot's text.
 */
package app.db.functional

import app.common.format.strings.ToStringParts
import app.util.ByteStrings
import support.text.StringDecoder

data class PageSlot(
    var index: Int = 100,
    var payload: ItemPage? = null
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 78)).append(index)
            .append(ByteStrings.toText(byteArrayOf(), 21)).append(payload)
        return ToStringParts.appendAndBuild(byteArrayOf(), 5, builder)
    }
}
