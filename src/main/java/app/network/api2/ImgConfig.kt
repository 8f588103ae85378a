/*
 * Image config payload; images is null if imgArr is absent.
 */
package app.network.api2

import com.google.gson.annotations.SerializedName as Alias

data class ImgConfig(
    @Alias("imgArr") val images: List<ImgInfo>?
)
