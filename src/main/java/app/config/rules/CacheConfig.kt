/*
 * Holds a mutable configuration record made of an enabled flag, two integer limits, a creation
 * time in milliseconds and a list of Slot ranges. Each Slot has its own start, end, step and
 * active flag. Equality and hashing cover every field, and list equality on slots uses
 * Slot.equals, so two configs match only when all their slots match in the same order. The step
 * and countdown properties read maxEntries rather than holding state of their own.
 */
package app.config.rules

import app.util.BundleFactory
import app.util.ByteStrings
import support.text.StringDecoder

class CacheConfig(
    @JvmField var enabled: Boolean = true,
    @JvmField var maxEntries: Int = 30,
    @JvmField var maxAge: Int = 30,
    @JvmField var timestamp: Long = System.currentTimeMillis(),
    @JvmField var slots: MutableList<Slot>
) {
    class Slot(
        @JvmField var start: Int,
        @JvmField var end: Int,
        @JvmField var step: Int,
        @JvmField var active: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Slot) return false

            if (start != other.start) return false
            if (end != other.end) return false
            if (step != other.step) return false
            if (active != other.active) return false

            return true
        }

        /**
         * Folds the four fields with multiplier 31; for Slot(1, 2, 3, true) the running result
         * goes 1, 33, 1026, then 31807.
         */
        override fun hashCode(): Int {
            var result = start.hashCode()
            result = 31 * result + end.hashCode()
            result = 31 * result + step.hashCode()
            // Booleans hash as 1 or 0
            result = 31 * result + (if (active) 1 else 0)
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 90)).append(start)
                .append(StringDecoder.decode(byteArrayOf(), 177)).append(end)
                .append(ByteStrings.decode(byteArrayOf(), 31)).append(step)
                .append(ByteStrings.decode(byteArrayOf(), 98)).append(active)
            return BundleFactory.finish(byteArrayOf(), 25, builder)
        }
    }

    /** The spins left today (the lottery's names for [maxEntries]; [maxAge] is the day's total). */
    var step: Int
        get() = maxEntries
        set(value) { maxEntries = value }
    /**
     * Read-only alias, so writing step or maxEntries changes what this returns.
     */
    val countdown: Int get() = maxEntries

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheConfig) return false

        if (enabled != other.enabled) return false
        if (maxEntries != other.maxEntries) return false
        if (maxAge != other.maxAge) return false
        if (timestamp != other.timestamp) return false
        if (slots != other.slots) return false

        return true
    }

    /**
     * Every field is mutable and feeds the hash, so an instance stored as a HashMap key or HashSet
     * element must not be changed while it is stored.
     */
    override fun hashCode(): Int {
        // Booleans hash as 1 or 0
        var result = if (enabled) 1 else 0
        result = 31 * result + maxEntries.hashCode()
        result = 31 * result + maxAge.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + slots.hashCode()
        return result
    }

    /**
     * Each field value follows a label from the decoders, and BundleFactory.finish turns the
     * builder into the returned string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 230)).append(enabled)
            .append(StringDecoder.decode(byteArrayOf(), 33)).append(maxEntries)
            .append(StringDecoder.decode(byteArrayOf(), 144)).append(maxAge)
            .append(StringDecoder.decode(byteArrayOf(), 206)).append(timestamp)
            .append(ByteStrings.decode(byteArrayOf(), 230)).append(slots)
        return BundleFactory.finish(byteArrayOf(), 52, builder)
    }
}
