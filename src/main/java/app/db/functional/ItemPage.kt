/*
 * Holds one page of media results, made of an optional header pair, a position offset and a
 * nullable list of sections.
 */
package app.db.functional

import app.common.format.strings.ToStringParts
import app.util.ByteStrings
import support.text.StringDecoder

data class ItemPage(
    var header: KeyValue? = null,
    var offset: Long = 0L,
    var items: List<MediaSection> ? = null
) {
    override fun toString(): String {
        // Alternates decoded labels with each field in declared order. A null header or item list
        // is appended as the text "null", and a non-null header nests its own toString.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 213))
            .append(header)
            .append(ByteStrings.toText(byteArrayOf(), 215)).append(offset)
            .append(ByteStrings.toText(byteArrayOf(), 63)).append(items)
        return ToStringParts.appendAndBuild(byteArrayOf(), 24, builder)
    }
}
