/*
 * Sends OkHttp logging-interceptor messages to Android's debug log, but only when the decoded tag
 * is loggable at DEBUG level.
 */
package ad.ui.cache

import app.strings.ByteStringDecoder
import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (Log.isLoggable(ByteStringDecoder.decode(byteArrayOf(), 172), Log.DEBUG)) {
            Log.d(StringDecoder.Resources2.StringDecoder.decode(byteArrayOf(), 205), message)
        }
    }
}
