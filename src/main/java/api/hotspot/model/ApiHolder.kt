/*
 * Lazily builds one Retrofit HotspotApi client on first access, with Gson conversion, RxJava3
 * calls subscribed on the IO scheduler, a client from NetConfig and an optional customizer.
 */
package api.hotspot.model

import app.common.base.lib.util.net.NetConfig
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import strings.codec.StringCodec

object ApiHolder {
    val nullInstance: ApiHolder? = null

    @JvmField
    val hotspotFactory: Lazy<HotspotApi> = lazy {
        // A non-empty decoded URL is used; otherwise the shared NetConfig base URL applies.
        val baseUrl = StringCodec.decode(byteArrayOf(), 172)
            .ifEmpty { NetConfig.baseUrl }
        val debug = NetConfig.debug
        // Retrofit requires the base URL to end with a slash
        val normalized = if (baseUrl.isNotEmpty() && baseUrl.last() != '/') {
            "$baseUrl/"
        } else {
            // Empty or slash-terminated values pass unchanged; a base ending in "v1" becomes
            // "v1/".
            baseUrl
        }
        val builder = Retrofit.Builder()
            .baseUrl(normalized)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        // The client is set before the customizer runs, so a customizer that sets its own client
        // replaces this one.
        builder.client(NetConfig.createClient(true, true))
        NetConfig.retrofitCustomizer?.customize(HotspotApi::class.java, builder)
        builder.build().create(HotspotApi::class.java)
    }
}
