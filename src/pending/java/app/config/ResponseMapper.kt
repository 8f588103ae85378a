/*
 * Maps an API response to its config inside an RxJava chain, or throws ApiResponseException when
 * the code is not 200. On success it also starts a GlobalScope coroutine and stores its Job in the
 * shared reference, so the caller can reach it.
 */
package app.config

import com.tz.gg.appproxy.config.ApiResponseException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.functions.Function
import strings.codec.decodeText

class ResponseMapper(@JvmField val configHelper: Ref.ObjectRef<Any?>) :
    Function<ApiResponse, OnlineConfig> {
    override fun apply(apiResponse: ApiResponse): OnlineConfig {
        if (apiResponse.getCode() == 200) {
            configHelper.element =
                GlobalScope.launch { ConfigFetchCoroutine(apiResponse) }
            // Throws if the data is null or is not an OnlineConfig.
            return apiResponse.getData()!! as OnlineConfig
        }
        // 逐字节异或还原文本
        val bytes = byteArrayOf()
        for (i in 23 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 155).toByte()
        val errorMsg = String(bytes, Charsets.UTF_8) + " " + apiResponse.getCode() +
                byteArrayOf().decodeText(191) + apiResponse.getMessage()
        // A null message is passed on as an empty string.
        throw ApiResponseException(errorMsg, apiResponse.getCode(), apiResponse.getMessage() ?: "")
    }
}
