/*
 * Turns an API envelope into the config state for the Rx chain. It passes the data through on code
 * 200 and otherwise throws ApiResponseException with the code and message, so the subscriber's
 * onError runs.
 */
package app.network.request

import app.config.ApiResponse
import app.config.ActionReport as AppConfigState
import com.tz.gg.appproxy.config.ApiResponseException
import io.reactivex.rxjava3.functions.Function
import support.text.TextCipher

object ResponseMapper : Function<ApiResponse<AppConfigState>, AppConfigState> {

    override fun apply(response: ApiResponse<AppConfigState>): AppConfigState {
        if (response.code == 200) {
            // A 200 reply with null data throws NullPointerException here instead of
            // ApiResponseException.
            return response.data!!
        }
        val bytes = byteArrayOf()
        if (bytes.isNotEmpty()) {
            for (index in 23 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 155).toByte()
        }
        throw ApiResponseException(
            String(bytes, Charsets.UTF_8) + " " + response.code +
                TextCipher.decode(byteArrayOf(), 35) + response.message,
            response.code,
            response.message
        )
    }
}
