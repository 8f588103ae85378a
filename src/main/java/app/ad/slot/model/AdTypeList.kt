/*
 * Wraps an ordered list of AdTypeKey entries and looks one up by a chosen field. Equality follows
 * the list, so order matters.
 */
package app.ad.slot.model

import app.strings.ByteStringDecoder
import oooO00o0.o0ooOOo.oooOOOo0

class AdTypeList(val keys: List<AdTypeKey>) {
    /**
     * True only for a non-null info whose type equals a decoded string; the list is never
     * searched.
     */
    fun contains(info: AdTypeKey?): Boolean {
        return info?.type == ByteStringDecoder.decode(ByteArray(0), 175)
    }

    /**
     * Returns the first match in list order, or null if none; type 2 with "x" finds the first
     * value "x", other numbers compare key.
     */
    fun find(key: String, type: Int): AdTypeKey? {
        for (item in keys) {
            when (type) {
                1 -> {
                    if (item.type == key) {
                        return item
                    }
                }

                2 -> {
                    if (item.value == key) {
                        return item
                    }
                }

                else -> {
                    if (item.key == key) {
                        return item
                    }
                }
            }
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdTypeList) return false
        if (keys != other.keys) return false
        return true
    }

    override fun hashCode(): Int {
        return keys.hashCode()
    }

    override fun toString(): String {
        return oooOOOo0.oO0o0o00(ByteArray(0), 164) + keys + ")"
    }


}
