/*
 * Retrofit endpoint for trending keywords; its absolute URL overrides the configured base URL.
 */
package api.hotspot.model

import io.reactivex.rxjava3.core.Observable as FutureResult
import retrofit2.http.GET

interface HotspotApi {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotspot(): FutureResult<ApiResponse<HotWordList>>
}
