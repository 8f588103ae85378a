/*
 * Parses a JSON string into the given CacheTimestamp subtype as an RxJava map function and resets
 * its timestamp to now when DateUtils.isDifferentDay reports true. Empty input and any parse
 * failure are logged, then end in a NullPointerException that carries cacheKey, which Rx passes on
 * as onError.
 */
package app.data.remote

import app.base.core.AppComponentHolder
import app.core.log.Log2
import app.lottery.animation.DateUtils
import app.strings.ByteStringDecoder
import support.text.StringDecoder
import io.reactivex.rxjava3.functions.Function
import java.lang.reflect.Type

/**
 * Gson generic parsing function
 */
class GsonParseFunction<R : CacheTimestamp>(
    private val cacheKey: String,
    private val type: Class<R>
) : Function<String, R> {

    override fun apply(json: String): R {
        var result: R? = null
        try {
            if (json == null || json.isEmpty()) {
                Log2.getLogger(StringDecoder.decode(byteArrayOf(), 12))
                    .error(ByteStringDecoder.decode(byteArrayOf(), 197) + cacheKey + StringDecoder.decode(byteArrayOf(), 166))
                // The catch below takes this exception and logs it. Because result is still null,
                // the return line then throws again.
                throw NullPointerException(cacheKey) // a null from map() is Rx's NPE: onError
            }

            val gson = AppComponentHolder.baseAppComponent.gson()
            // Gson returns null for the JSON literal null, and that case also ends in the throw at
            // the return.
            result = gson.fromJson(json, type)

            // 使用 DateUtils 检查时间戳是否需要更新
            if (DateUtils.isDifferentDay(result?.timestampMillis) && result != null) {
                result.refreshTimestamp()
            }

            Log2.getLogger(StringDecoder.decode(byteArrayOf(), 12))
                .info(StringDecoder.decode(byteArrayOf(), 100) +
                    (result?.javaClass?.simpleName ?: StringDecoder.decode(byteArrayOf(), 238)) +
                    ByteStringDecoder.decode(byteArrayOf(), 90) +
                    result?.timestampMillis)

            Log2.getLogger(StringDecoder.decode(byteArrayOf(), 12))
                .debug(ByteStringDecoder.decode(byteArrayOf(), 199) + result?.toString())
        } catch (e: Exception) {
            Log2.getLogger(StringDecoder.decode(byteArrayOf(), 12))
                .error(ByteStringDecoder.decode(byteArrayOf(), 72) + e.message)
            // 解析失败时返回 null
        }
        // This line never returns null: every path that leaves result unset throws with cacheKey.
        return result ?: throw NullPointerException(cacheKey)
    }
}
