package app.model.pair

import app.util.builder.appender.StringBuilderDecoder
import app.strings.ByteStringDecoder
import support.text.StringDecoder

class Task(val key: String, val action: suspend () -> Boolean) {
    var weight = 1
    /** The run state that the task lists show (2 running, 3 done); the same value as [weight]. */
    var state: Int
        get() = weight
        set(value) { weight = value }
    override fun equals(other: Any?) = this === other || (other is Task && key == other.key && action == other.action)
    override fun hashCode() = key.hashCode() * 31 + action.hashCode()
    override fun toString() = StringBuilderDecoder.build(byteArrayOf(), 172, StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 44)).append(key).append(StringDecoder.decode(byteArrayOf(), 94)).append(action))
}
