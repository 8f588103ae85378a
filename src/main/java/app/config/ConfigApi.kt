package app.config

import io.reactivex.rxjava3.core.Observable as FutureResult
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit endpoints returning ApiResponse envelopes; the leading slash on the second path
 * resolves it from the host root, not the base path.
 */
interface ConfigApi {

    @GET("appCfg/v31")
    fun fetchAppConfig(@Query("value") value: String?): FutureResult<ApiResponse<OnlineConfig>>

    @GET("/atActive/V1")
    fun fetchActiveStatus(@Query("value") value: String?): FutureResult<ApiResponse<ActionReport>>

}
