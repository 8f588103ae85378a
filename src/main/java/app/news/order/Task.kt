/*
 * Models a named, prioritized callback whose state the scheduler moves from 1 to 2 on dispatch.
 */
package app.news.order

import text.cipher.StringCipher
import java.util.concurrent.atomic.AtomicInteger

class Task(
    val name: String,
    val priority: Int
) {
    /**
     * Drawn from the shared counter, so ids start at 1 and differ per instance.
     */
    val id: Int = idCounter.getAndIncrement()
    override fun toString(): String =
        "{$name:$priority${StringCipher.decode(byteArrayOf(), 242)}$id:${hashCode()}}"

    lateinit var callback: Runnable

    var state: Int = 1 // 1: pending, 2: dispatched

    /**
     * Id is ignored: the same name and priority means equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Task && other.name == name && other.priority == priority
    }

    override fun hashCode(): Int = 31 * name.hashCode() + priority

    companion object {
        val idCounter = AtomicInteger(1)
    }
}
