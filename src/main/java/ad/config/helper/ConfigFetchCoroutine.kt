/*
 * Opens a session from the key config and posts the outcome to the key result: code 0 with the
 * session data, or code 1 with the exception message.
 */
package ad.config.helper

import app.ad.core.impl.data.AppComponent
import app.db.functional.ApiResult
import app.sdk.core.config.manager.ConfigManager
import app.strings.ByteStringDecoder

suspend fun ConfigFetchCoroutine() {
    val ans = try {
        val keyConfig = ConfigManager.getInstance().keyConfig
        val conf = ConfigHelper.openSession(keyConfig)
        ApiResult(code = 0, message = ByteStringDecoder.decode(byteArrayOf(), 151), data = conf)
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult(code = 1, message = e.message)
    }
    // The post is outside the try, so it runs on both paths.
    AppComponent.getInstance().adKeyResult.postValue(ans)
}
