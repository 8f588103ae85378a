package api.hotspot.model

import reactive.stream.core.result.FutureResult
import retrofit2.http.GET

interface HotspotApi {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotspot(): FutureResult<ApiResponse<HotWordList>>
}
