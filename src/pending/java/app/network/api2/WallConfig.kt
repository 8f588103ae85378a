package app.network.api2

import app.serialization.json.annotations.Alias

data class WallConfig(
    @Alias("imgArr") val images: List<ImageInfo>?
)
