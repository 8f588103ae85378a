/*
 * Wallpaper payload that reads imgArr, like ImgConfig, but as ImageInfo items.
 */
package app.network.api2

import com.google.gson.annotations.SerializedName as Alias

data class WallConfig(
    @Alias("imgArr") val images: List<ImageInfo>?
)
