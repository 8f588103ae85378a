package app.common.base.lib.util.net

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/** The HTTP clients' settings: the base URL the app's hidden hosts give way to, logging, and a hook on each Retrofit. */
object NetConfig {
    /** Logs the requests and answers. */
    @JvmStatic
    var debug = false

    /** The base URL used where the app's own (hidden) one is empty: a setting points it at a server. */
    @JvmStatic
    var baseUrl = "http://localhost/"

    /** Sees each Retrofit builder before it is built. */
    @JvmStatic
    var retrofitCustomizer: RetrofitCustomizer? = null

    @JvmStatic
    fun createClient(log: Boolean, retry: Boolean): OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(retry)
        .apply { if (log && debug) addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)) }
        .build()

    fun interface RetrofitCustomizer {
        fun customize(service: Class<*>, builder: Retrofit.Builder)
    }
}
