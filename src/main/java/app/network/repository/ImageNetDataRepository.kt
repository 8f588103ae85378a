/*
 * Fetches wallpaper and image configuration through a lazily created Retrofit ApiService, signing
 * collected device parameters for each request.
 */
package app.network.repository

import app.config.RequestParams
import app.network.api2.ApiClient
import app.network.api2.ApiService
import app.network.api2.ImgConfig
import app.network.api2.WallConfig

class ImageNetDataRepository {

    private val apiService: ApiService by lazy {
        ApiClient.instance.value.retrofit.value.create(ApiService::class.java)
    }


    suspend fun getWallpaperDataFromNet(): WallConfig {
        val params = RequestParams.collectDeviceInfo()
        val sign = RequestParams.signParams(params)
        // The !! throws NullPointerException when the response carries no data, so callers never
        // receive null.
        return apiService.getWallConfig(sign).data!!
    }

    suspend fun getImageDataFromNet():ImgConfig{
        val params = RequestParams.collectDeviceInfo()
        val sign = RequestParams.signParams(params)
        return apiService.getImgConfig(sign).data!!
    }
}
