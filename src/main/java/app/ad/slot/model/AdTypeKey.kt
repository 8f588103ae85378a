/*
 * Value holder whose equality and hash cover key, type and value together, so entries compare by
 * content.
 */
package app.ad.slot.model

import app.strings.ByteStringDecoder
import oooO00o0.o0ooOOo.oooOOOo0

class AdTypeKey(
    val key: String,
    val type: String,
    val value: String
) {
    /**
     * Both placementId and name simply return key; they add no separate data.
     */
    val placementId: String get() = key
    val name: String get() = key

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdTypeKey) return false
        if (key != other.key) return false
        if (type != other.type) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return oooOOOo0.oO0o0o00(ByteArray(0), 52) + key +
            oooOOOo0.oO0o0o00(ByteArray(0), 181) + type +
            ByteStringDecoder.decode(ByteArray(0), 109) + value + ')'
    }
}
