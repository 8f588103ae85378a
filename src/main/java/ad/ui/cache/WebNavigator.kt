/*
 * Turns ad lifecycle callbacks into app events. Messages and resumes are logged and sent as fixed
 * events, failures and successes are broadcast with their argument wrapped by EventPayload.from,
 * and the other callbacks do nothing.
 */
package ad.ui.cache

import ad.ui.cache.DialogStyles.AdLifecycleListener
import app.debug.EventDispatcher
import app.broadcast.LockKeys

class WebNavigator(location: String) : AdLifecycleListener {
    override fun onMessage(message: String) {
        LockKeys.logger().i(decode(byteArrayOf(), 15, 235))
        EventDispatcher.send(decode(byteArrayOf(), 15, 235))
    }

    override fun onReady() {
        /* no-op */
    }

    override fun onFailure(e: Any?) {
        EventDispatcher.broadcast(decode(byteArrayOf(), 12, 188), EventPayload.from(e))
    }

    override fun onSuccess(data: Any?) {
        EventDispatcher.broadcast(decode(byteArrayOf(), 11, 204), EventPayload.from(data))
    }

    override fun onOpen(url: String) {
        /* no-op */
    }

    override fun onClose() {
        /* no-op */
    }

    override fun onResume() {
        LockKeys.logger().i(decode(byteArrayOf(), 14, 195))
        EventDispatcher.send(decode(byteArrayOf(), 14, 195))
    }

    override fun onPause() {
        /* no-op */
    }
}

// Undoes the chained XOR of the bytes and reads them as UTF-8
private fun decode(bytes: ByteArray, last: Int, key: Int): String {
    if (bytes.isEmpty()) return "" // the hidden event names are empty here
    var i = last
    // Runs from index last down to 1 so each byte is XORed with its predecessor before that
    // predecessor changes; last must be below the array size.
    while (i >= 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        i--
    }
    // For bytes 5, 6 and key 1, index 1 becomes 3, then index 0 becomes 4.
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
