/*
 * Loads ad positions from the ad config, wraps them in an ApiResult (code 0 with the list, or code
 * 1 with the exception message), publishes that, then returns the config fetch's result.
 */
package ad.config.helper

import app.ad.core.impl.data.AppComponent
import app.db.functional.ApiResult
import app.sdk.core.config.manager.ConfigManager
import app.strings.ByteStringDecoder

suspend fun AdConfigFetchCoroutine(): Any? {
    val ans = try {
        val conf = ConfigManager.getInstance().adConfig
        val adPositionList = ConfigHelper.loadPositions(conf)
        ApiResult(0, ByteStringDecoder.decode(byteArrayOf(), 151), adPositionList)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult(1, e.message)
    }
    // The result is stored on both success and failure, and before fetchConfig runs; exceptions
    // from fetchConfig are outside the try and reach the caller.
    AppComponent.getInstance().adPositionResult.value = ans
    return ConfigHelper.fetchConfig()
}
