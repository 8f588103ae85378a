/*
 * Holds one host entry with its timestamp, secure and enabled flags and an optional StateHolder
 * rule list, and gives it value equality over all five properties. Because secure, enabled and
 * rules are var, changing them changes equals and hashCode, so a profile used as a hash key must
 * not be mutated while stored.
 */
package app.model.pair

import app.text.builder.impl.StringBuilderDecoder
import app.strings.ByteStringDecoder
import support.text.StringDecoder

class ConnectionProfile(
    val host: String,
    val timestamp: Long,
    var secure: Boolean,
    var enabled: Boolean,
    var rules: List<StateHolder>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ConnectionProfile) {
                // Rule lists compare element by element; two null lists are equal, but a null list
                // and an empty list are not.
                if (host == other.host && timestamp == other.timestamp && secure == other.secure && enabled == other.enabled && rules == other.rules) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Booleans hash as 1 or 0
        var result =
            ((host.hashCode() * 31 + timestamp.hashCode()) * 31 + (if (secure) 1 else 0)) * 31 + (if (enabled) 1 else 0)
        return result * 31 + (rules?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 40)).append(host)
            .append(ByteStringDecoder.decode(byteArrayOf(), 228)).append(timestamp)
            .append(ByteStringDecoder.decode(byteArrayOf(), 226)).append(secure)
            .append(ByteStringDecoder.decode(byteArrayOf(), 246)).append(enabled)
            .append(StringDecoder.decode(byteArrayOf(), 167)).append(rules)
        return StringBuilderDecoder.finish(byteArrayOf(99), 74, builder)
    }
}
