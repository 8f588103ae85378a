package app.core.base.net

import app.core.net.HttpClientFactory
import okhttp3.OkHttpClient

/** The app's shared HTTP client for the open-API calls (server time), made once. */
object NetworkModule {
    private val client by lazy { HttpClientFactory.create(false, true) }

    @JvmStatic
    fun apiClient(): OkHttpClient = client
}
