package ad.ui.cache

import app.download.util.Logger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs the error and reports it to the fragment
 */
class TabErrorConsumer<T : Any>(val fragment: NewsFeedTabFragment) : Consumer<T> {

    override fun accept(t: T) {
        val error = t as Throwable
        Logger.error(decode(byteArrayOf(), 24, 61), throwable = error)

        fragment.hideLoadingView(true, error)

        fragment.tabHost?.onReady()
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
