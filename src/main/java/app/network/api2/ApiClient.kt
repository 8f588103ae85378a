/*
 * Sets up shared service clients and a lazily built Retrofit for the config endpoints.
 * Constructing it stores a config plus primary and secondary clients in the ServiceManager
 * singleton. Retrofit is built on the first access of retrofit, using baseUrl as it stands then,
 * and callers share one client through instance.
 */
package app.network.api2

import app.core.net.HttpClientFactory
import app.strings.ByteStringDecoder
import app.sdk.core.services.ServiceManager
import app.sdk.core.services.config.ServiceConfig
import app.sdk.core.services.primary.PrimaryServiceClient
import app.sdk.core.services.secondary.SecondaryServiceClient
import app.sdk.core.services.standalone.StandaloneServiceClient
import app.network.client.adapter.AppCallAdapterFactory
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import text.cipher.StringCipher

class ApiClient {
    init {
        val manager = ServiceManager.getInstance()
        // Assigned before the clients because each constructor below is handed manager.config.
        manager.config = ServiceConfig(
            ByteStringDecoder.decode(byteArrayOf(), 255),
            ByteStringDecoder.decode(byteArrayOf(), 98)
        )
        manager.primaryClient = PrimaryServiceClient(manager.config, ByteStringDecoder.decode(byteArrayOf(), 173))
        // Constructed without keeping a reference
        StandaloneServiceClient(manager.config, ByteStringDecoder.decode(byteArrayOf(), 34))
        manager.secondaryClient = SecondaryServiceClient(manager.config, ByteStringDecoder.decode(byteArrayOf(), 6))
    }

    /**
     * Reads baseUrl only on first access, so later changes to baseUrl are not seen by this
     * Retrofit.
     */
    val retrofit: Lazy<Retrofit> = lazy {
        val okHttpClient: OkHttpClient = HttpClientFactory.create(true, false)

        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(AppCallAdapterFactory(null))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        /** The image and wallpaper config server's base URL: the app hides its own, so a setting (or a test) points it at a server. */
        @JvmStatic
        var baseUrl: String = StringCipher.decode(byteArrayOf(), 166)

        /**
         * SYNCHRONIZED makes concurrent first callers share a single ApiClient, so the init block
         * runs once through this property.
         */
        val instance: Lazy<ApiClient> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApiClient() }
    }
}
