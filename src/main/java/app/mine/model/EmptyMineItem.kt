/*
 * A stateless menu item. Every instance reports type 0 and equals every other instance, so
 * hashCode returns the constant 0 to stay consistent with equals.
 */
package app.mine.model

import app.text.format.builder.TextBuilders

/**
 * Menu entry without data; its type is always 0.
 */
class EmptyMineItem {
    val type: Int
        get() = 0

    override fun equals(other: Any?): Boolean {
        // Because the class holds no fields, any two instances count as equal.
        return this === other || other is EmptyMineItem
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
        TextBuilders.appendInt(byteArrayOf(), 245, builder, 0)
        TextBuilders.appendValue(byteArrayOf(), 179, builder, null)
        TextBuilders.appendValue(byteArrayOf(), 109, builder, null)
        TextBuilders.appendValue(byteArrayOf(), 243, builder, null)
        return TextBuilders.complete(byteArrayOf(82), 123, builder)
    }
}
