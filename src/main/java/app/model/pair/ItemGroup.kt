/*
 * Groups a title and subtitle with an optional Task list, exposed a second time as tasks, with
 * equality and hashing over title, subtitle and items.
 */
package app.model.pair

import app.text.builder.impl.StringBuilderDecoder
import app.strings.ByteStringDecoder
import support.text.StringDecoder

class ItemGroup(
    val title: String,
    val subtitle: String,
    val items: List<Task>?
) {
    /**
     * Returns the same list reference as items, not a copy, and adds no state of its own.
     */
    val tasks: List<Task>? get() = items

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ItemGroup) {
                if (title == other.title && subtitle == other.subtitle && items == other.items) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Null items contribute 0, so for example a group without items hashes to (title.hashCode() *
     * 31 + subtitle.hashCode()) * 31.
     */
    override fun hashCode(): Int = (title.hashCode() * 31 + subtitle.hashCode()) * 31 + (items?.hashCode() ?: 0)

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 71)).append(title)
            .append(ByteStringDecoder.decode(byteArrayOf(), 159)).append(subtitle)
            .append(StringDecoder.decode(byteArrayOf(), 161)).append(items)
        return StringBuilderDecoder.finish(byteArrayOf(45), 4, builder)
    }
}
