package ad.ui.cache

import app.broadcast.LockKeys
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs errors
 */
object ErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        LockKeys.getPrimaryLogger().warn(decode(byteArrayOf(), 24, 36))
        LockKeys.getPrimaryLogger().error(decode(byteArrayOf(), 14, 175), t)
    }
}

// Undoes the chained XOR of the bytes and reads them as UTF-8
private fun decode(bytes: ByteArray, last: Int, key: Int): String {
    if (bytes.isEmpty()) return ""
    var i = last
    while (i >= 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        i--
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
