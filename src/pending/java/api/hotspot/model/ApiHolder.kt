package api.hotspot.model

import app.common.base.lib.util.net.NetConfig
import callkit.retrofit.rx.adapter.Checks
import json.support.core.GsonProvider
import reactive.stream.core.schedule.Schedulers
import reactive.stream.core.util.MathUtil
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import strings.codec.StringCodec

object ApiHolder {
    val nullInstance: ApiHolder? = null

    @JvmField
    val hotspotFactory: Lazy<HotspotApi> = MathUtil.lazyValue {
        val baseUrl = StringCodec.decode(byteArrayOf(), 172)
        val debug = NetConfig.debug
        // Retrofit requires the base URL to end with a slash
        val normalized = if (baseUrl.isNotEmpty() && baseUrl.last() != '/') {
            "$baseUrl/"
        } else {
            baseUrl
        }
        val builder = Retrofit.Builder()
            .baseUrl(normalized)
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.get()))
            .addCallAdapterFactory(Checks.withScheduler(Schedulers.BACKGROUND))
        builder.client(NetConfig.createClient(true, true))
        NetConfig.retrofitCustomizer?.customize(HotspotApi::class.java, builder)
        builder.build().create(HotspotApi::class.java)
    }
}
