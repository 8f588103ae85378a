/*
 * Retrofit suspend GETs for the image and wallpaper configs, each sending value as a query
 * parameter.
 */
package app.network.api2

import retrofit2.http.GET
import retrofit2.http.Query

interface ApiService {
    @GET("imgCfg/v1")
    suspend fun getImgConfig(@Query("value") value: String): ApiResponse<ImgConfig>

    @GET("wallCfg/v1")
    suspend fun getWallConfig(@Query("value") value: String): ApiResponse<WallConfig>
}
