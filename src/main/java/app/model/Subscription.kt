/*
 * Pairs a fixed key with a mutable listener flag and a callback, and compares, hashes and prints
 * over all three fields.
 */
package app.model

import app.util.builder.appender.StringBuilderDecoder
import app.strings.ByteStringDecoder
import support.text.StringDecoder

class Subscription(
    val key: String,
    var listener: Boolean,
    var callback: Function0<Unit>
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is Subscription) {
                // callback is compared with its own equals, so two separately created lambdas make
                // otherwise equal subscriptions differ.
                if (key == other.key && listener == other.listener && callback == other.callback) {
                    return true
                }
                return false
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For example, key "a" (hash 97) with listener true gives (97*31+1)*31 = 93248, plus the
        // callback's hash.
        return ((key.hashCode() * 31 + (if (listener) 1 else 0)) * 31 + callback.hashCode())
    }

    override fun toString(): String {
        val builder = StringBuilder().append(StringDecoder.decode(
                byteArrayOf(),
                114)).append(key).append(StringDecoder.decode(
                byteArrayOf(),
                121)).append(listener).append(ByteStringDecoder.decode(
                byteArrayOf(),
                182)).append(callback)
        return StringBuilderDecoder.build(byteArrayOf(110), 71, builder)
    }
}
