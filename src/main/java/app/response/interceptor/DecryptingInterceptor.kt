/*
 * OkHttp interceptor that lets the request proceed, reads the whole response body and rewrites it
 * through decryptPayload, returning a rebuilt response with the original media type. If decryption
 * throws, the body text passes through unchanged and a failure event with the exception class name
 * is broadcast, throttled by lastReportTime.
 */
package app.response.interceptor

import support.text.StringDecoder
import app.debug.EventDispatcher
import app.sdk.core.common.network.PayloadDecoder
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject
import app.util.decode.core.bytes.ByteDecoder
import java.util.concurrent.TimeUnit

class DecryptingInterceptor : Interceptor {

    /**
     * Millisecond time of the last failure broadcast; starting at 0 lets the first failure report.
     */
    @JvmField
    var  lastReportTime =0L


    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val response = chain.proceed(original)
        val rawBody = response.body()
        val mediaType = rawBody?.contentType()
        // string() consumes the body, so a new ResponseBody is built below; a null body becomes
        // "", which JSONObject rejects, taking the catch path.
        val body = rawBody?.string() ?: ""
        val decrypted = try {
            decryptPayload(body)
        } catch (e: Exception) {
            e.printStackTrace()
            val now = System.currentTimeMillis()
            // Example: failures at 1000, 4000 and 6000 ms report at 1000 and 6000 only.
            if (now - lastReportTime >= TimeUnit.SECONDS.toMillis(5)) {
                lastReportTime = now
                // 事件名按相邻字节异或链存储，从尾部逐字节还原
                val bs = byteArrayOf()
                if (bs.isNotEmpty()) {
                    for (i in 7 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (12 xor bs[0].toInt()).toByte()
                }
                val eventName = String(bs, Charsets.UTF_8)
                EventDispatcher.broadcast(
                    eventName,
                    mapOf(
                        StringDecoder.decode(byteArrayOf(), 33) to ByteDecoder.decode(byteArrayOf(), 60),
                        ByteDecoder.decode(byteArrayOf(), 187) to e.javaClass.simpleName
                    )
                )
            }
            body
        }
        return response.newBuilder()
            .body(ResponseBody.create(mediaType, decrypted))
            .build()
    }

    /**
     * Throws on non-JSON input or when the decoded payload is not a JSON object; the caller then
     * falls back to the raw body.
     */
    @Throws(Exception::class)
    fun decryptPayload(raw: String): String {
        val root = JSONObject(raw)

        // 有非空 payload 就解密并替换，否则原样返回
        if (root.has(StringDecoder.decode(byteArrayOf(), 151))) {
            val enc = root.getString(StringDecoder.decode(byteArrayOf(), 228))
            if (enc.isNotEmpty()) {
                // The decoded text is parsed as a JSON object and stored back into the root,
                // replacing the encoded value in the returned JSON.
                val plain = PayloadDecoder.decode(enc)
                root.put(ByteDecoder.decode(byteArrayOf(), 38), JSONObject(plain))
                return root.toString()
            }
        }
        return raw
    }
}
