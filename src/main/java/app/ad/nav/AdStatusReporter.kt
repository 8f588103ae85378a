/*
 * Logs each AdStatus it is handed under a decoded tag, as a decoded prefix, a decoded separator
 * and the status's string form; AdNavigator passes it to AdLauncher as the status callback.
 */
package app.ad.nav

import app.db.functional.Consumer2
import app.download.util.Logger
import app.strings.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import StringDecoder.Resources2.StringDecoder

object AdStatusReporter : Consumer2<AdStatus> {
    override fun accept(status: AdStatus) {
        val tag = StringDecoder.decode(byteArrayOf(), 9)
        val builder = StringBuilder()
        // each byte is XOR-chained with the one before it
        val bytes = byteArrayOf()
        // Runs backwards so each byte is combined with its predecessor's original value.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (195 xor bytes[0].toInt()).toByte()
        Logger.logInfo(
            tag,
            builder.append(String(bytes, Charsets.UTF_8))
                .append(ByteStringDecoder.decode(byteArrayOf(), 157))
                .append(status)
                .toString()
        )
    }
}
