/*
 * Forwards each line from OkHttp's logging interceptor to StorageRoot.logInfo, tagged with a value
 * computed from constant arguments.
 */
package app.network.client

import app.cache3.StorageRoot
import okhttp3.logging.HttpLoggingInterceptor

internal class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        StorageRoot.logInfo(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 93), message)
    }
}
