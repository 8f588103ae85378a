/*
 * Describes one media entry by its id, title, length, file path, MIME type and an optional Android
 * Uri, printed field by field in declared order.
 */
package app.db.functional

import android.net.Uri
import app.common.format.strings.ToStringParts
import app.util.ByteStrings
import support.text.StringDecoder

/**
 * Only path, mimeType and uri can be reassigned after construction, but equals and hashCode still
 * cover all six fields, so changing them changes equality.
 */
data class MediaItem(
    val itemId: Long = 0L,
    val title: String = "",
    val length: Long = 0L,
    var path: String = "",
    var mimeType: String = "",
    var uri: Uri? = null
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStrings.toText(byteArrayOf(), 85)).append(itemId)
            .append(StringDecoder.decode(byteArrayOf(), 203))
            .append(title)
            .append(ByteStrings.toText(byteArrayOf(), 167)).append(length)
            .append(ByteStrings.toText(byteArrayOf(), 3)).append(path)
            .append(StringDecoder.decode(byteArrayOf(), 201))
            .append(mimeType).append(StringDecoder.decode(byteArrayOf(), 14))
            .append(uri)
        // A null uri shows as "null" in the finished text.
        return ToStringParts.appendAndBuild(byteArrayOf(), 240, builder)
    }
}
