package app.network.api2

import app.serialization.json.annotations.Alias

data class ImgConfig(
    @Alias("imgArr") val images: List<ImgInfo>?
)
