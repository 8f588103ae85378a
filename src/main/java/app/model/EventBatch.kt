/*
 * Holds a flag, a count and a list of MediaItem2 in mutable fields, with hand-written equality,
 * hashing and text form that all cover the same three fields, so changing a field changes the
 * hash.
 */
package app.model

import app.db.functional.MediaItem2
import app.util.builder.appender.StringBuilderDecoder
import app.strings.ByteStringDecoder
import support.text.StringDecoder

class EventBatch(
    var active: Boolean,
    var count: Int,
    var items: List<MediaItem2>
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is EventBatch) {
                if (active == other.active && count == other.count && items == other.items) {
                    return true
                }
                return false
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31, counting true as 1; for example, active true, count
        // 2 and empty items (list hash 1) give (1*31+2)*31+1 = 1024.
        return (((if (active) 1 else 0) * 31 + count.hashCode()) * 31 + items.hashCode())
    }

    override fun toString(): String {
        val builder = StringBuilder().append(ByteStringDecoder.decode(
                byteArrayOf(),
                30)).append(active).append(StringDecoder.decode(
                byteArrayOf(),
                148)).append(count).append(StringDecoder.decode(
                byteArrayOf(),
                129)).append(items)
        return StringBuilderDecoder.build(byteArrayOf(94), 119, builder)
    }
}
