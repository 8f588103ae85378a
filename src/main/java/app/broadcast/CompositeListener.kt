/*
 * Fans each StateCallback event out to every callback in listeners, in the order they were first
 * added. Callers register by adding to the public listeners set, and adding the same instance
 * twice keeps only one entry. Each event method walks the set inside a single try block. An
 * exception from one callback therefore stops delivery to the callbacks after it for that event,
 * and it is logged instead of passed to the caller.
 */
package app.broadcast

import app.core.log.Log2
import java.util.LinkedHashSet

class CompositeListener : StateCallback {
    @JvmField
    val listeners: LinkedHashSet<StateCallback> = LinkedHashSet()

    override fun onConnected() {
        try {
            if (listeners.isNotEmpty()) {
                listeners.forEach { it.onConnected() }
            }
        } catch (e: Exception) {
            // decode the log message in place
            val bs = byteArrayOf()
            // Runs from the last byte down so that each byte is XORed with its predecessor before
            // that predecessor is itself decoded. The first byte is then XORed with a constant
            // that differs in each method.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (233 xor bs[0].toInt()).toByte()
            Log2.e(e, String(bs, Charsets.UTF_8))
        }
    }

    override fun onDisconnected() {
        try {
            if (listeners.isNotEmpty()) {
                listeners.forEach { it.onDisconnected() }
            }
        } catch (e: Exception) {
            // decode the log message in place
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (107 xor bs[0].toInt()).toByte()
            Log2.e(e, String(bs, Charsets.UTF_8))
        }
    }

    /**
     * The caught exception is also named e and shadows this parameter, so the log records the
     * delivery failure and not the reported error.
     */
    override fun onError(e: Throwable) {
        try {
            if (listeners.isNotEmpty()) {
                listeners.forEach { it.onError(e) }
            }
        } catch (e: Exception) {
            // decode the log message in place
            val bs = byteArrayOf()
            for (i in 26 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 161).toByte()
            Log2.e(e, String(bs, Charsets.UTF_8))
        }
    }

    override fun onComplete() {
        try {
            if (listeners.isNotEmpty()) {
                listeners.forEach { it.onComplete() }
            }
        } catch (e: Exception) {
            // decode the log message in place
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (185 xor bs[0].toInt()).toByte()
            Log2.e(e, String(bs, Charsets.UTF_8))
        }
    }

    override fun onChargingChanged(charging: Boolean) {
        try {
            if (listeners.isNotEmpty()) {
                listeners.forEach { it.onChargingChanged(charging) }
            }
        } catch (e: Exception) {
            // decode the log message in place
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (201 xor bs[0].toInt()).toByte()
            Log2.e(e, String(bs, Charsets.UTF_8))
        }
    }
}
