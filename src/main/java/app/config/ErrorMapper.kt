/*
 * Turns a failed fetch into one reported event and one log entry. The handler first stamps the
 * shared last-fetch time, then builds an event name and a one-pair parameter map chosen by the
 * exception type. It broadcasts both through EventDispatcher, and finally writes the throwable
 * with a built message to the storage from staticNetworkCallback.
 */
package app.config

import android.net.ParseException
import app.debug.EventDispatcher
import support.text.StringDecoder
import com.google.gson.JsonParseException
import com.tz.gg.appproxy.config.ApiResponseException
import kotlin.collections.mapOf as eventParamsOf
import app.strings.ByteStringDecoder
import org.json.JSONException
import retrofit2.HttpException

// 根据捕获到的异常类型生成参数，以事件形式发送，并记录错误日志
object ErrorMapper : (Throwable) -> Unit {
    override fun invoke(throwable : Throwable) {
        // The time is stamped even though the fetch failed.
        staticNetworkCallback.lastFetchTime.set(System.currentTimeMillis())
        // 逐字节异或还原
        val eventBytes = byteArrayOf()
        if (eventBytes.isNotEmpty()) {
            // The array needs at least six bytes. The loop runs from high to low so that each byte
            // is XORed with its neighbour's value before that neighbour changes.
            for (index in 5 downTo 1) {
                eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
            }
            eventBytes[0] = (215 xor eventBytes[0].toInt()).toByte()
        }
        val errorEvent = String(eventBytes, Charsets.UTF_8)
        // The first matching branch wins, and the else branch catches every other type, so each
        // map holds exactly one entry.
        val errorDetails = when (throwable) {
            is HttpException -> {
                val key = ByteStringDecoder.decode(byteArrayOf(), 29)
                // The value is the HTTP status code as text, e.g. "404".
                val value = throwable.code().toString()
                eventParamsOf(key to value)
            }
            is JsonParseException ->{
                val key = StringDecoder.decode(byteArrayOf(), 49)
                val value = ByteStringDecoder.decode(byteArrayOf(), 40)
                eventParamsOf(key to value)
            }
            is JSONException->{
                val key = ByteStringDecoder.decode(byteArrayOf(), 89)
                val value = StringDecoder.decode(byteArrayOf(), 80)
                eventParamsOf(key to value)
            }
            is ParseException -> {
                val key = ByteStringDecoder.decode(byteArrayOf(), 252)
                val value = ByteStringDecoder.decode(byteArrayOf(), 62)
                eventParamsOf(key to value)
            }
            is java.net.ConnectException -> {
                val key = ByteStringDecoder.decode(byteArrayOf(), 176)
                val value = StringDecoder.decode(byteArrayOf(), 44)
                eventParamsOf(key to value)
            }
            is java.net.UnknownHostException -> {
                val key = StringDecoder.decode(byteArrayOf(), 189)
                val value = ByteStringDecoder.decode(byteArrayOf(), 150)
                eventParamsOf(key to value)
            }
            is ApiResponseException ->{
                val key = StringDecoder.decode(byteArrayOf(), 239)
                // The response code from the exception is appended to the built text.
                val value = StringDecoder.decode(byteArrayOf(), 61)+throwable.respCode
                eventParamsOf(key to value)
            }
            else -> {
                val key = StringDecoder.decode(byteArrayOf(), 28)
                val value = ByteStringDecoder.decode(byteArrayOf(), 115)
                eventParamsOf(key to value)
            }
        }
        // The event is sent before the log write, so a storage failure cannot stop the event from
        // going out.
        EventDispatcher.broadcast(errorEvent,errorDetails)
        val storage = staticNetworkCallback.getStorage()
        // 逐字节异或还原
        val messageBytes = byteArrayOf()
        if (messageBytes.isNotEmpty()) {
            // The same in-place scheme is used here over twelve bytes, working from the top index
            // down to 1.
            for (index in 11 downTo 1) {
                messageBytes[index] = (messageBytes[index].toInt() xor messageBytes[index - 1].toInt()).toByte()
            }
            messageBytes[0] = (167 xor messageBytes[0].toInt()).toByte()
        }
        storage.logError(throwable, String(messageBytes, Charsets.UTF_8))
    }
}
