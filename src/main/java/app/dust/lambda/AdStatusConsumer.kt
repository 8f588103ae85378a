package app.dust.lambda

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import java.util.Objects
import app.db.functional.Consumer2
import app.util.ByteStrings
import support.text.StringDecoder
import app.device.network.Logs
import app.settings.EventReporter

class AdStatusConsumer<T>(
    val holderRef: DustShowAdAction,
    val enabled: Boolean
): Consumer2<T>{

    override fun accept(t: T) {
        val adStatus = t as AdStatus?
        val tag = ByteStrings.decode(byteArrayOf(), 34)
        // decode the inline message prefix in place
        val bytes = byteArrayOf()
        var index = 5
        // The inline message's bytes are hidden (empty here): the loop runs only over bytes that are there
        if (bytes.size > index) while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        if (bytes.isNotEmpty()) bytes[0] = (150.toByte().toInt() xor bytes[0].toInt()).toByte()
        Logs.logInfo(tag, String(bytes, Charsets.UTF_8) + ByteStrings.decode(byteArrayOf(), 215) + adStatus + StringDecoder.decode(byteArrayOf(), 80) + enabled)
        // statuses are matched by their position in AdStatus
        when (adStatus?.ordinal) {
            3 -> {
                EventReporter.instance.reportSingle(ByteStrings.decode(byteArrayOf(), 192))
            }
            4 -> {
                EventReporter.instance.reportId(ByteStrings.decode(byteArrayOf(), 246))
            }
            6, 7 -> {
                Objects.requireNonNull(holderRef.fragment)
            }
        }
    }
}
