/*
 * One imgArr entry. All fields are nullable strings, so the counts arrive as text, and modelUrl is
 * private to the class.
 */
package app.network.api2

import com.google.gson.annotations.SerializedName as Alias

data class ImgInfo(
    @Alias("imgSort") val imgSort: String?,
    @Alias("typeSort") val typeSort: String?,
    @Alias("name") val name: String?,
    @Alias("type") val type: String?,
    @Alias("url") val url: String?,
    @Alias("modelUrl") private val modelUrl: String?,
    @Alias("imgUseCount") val imgUseCount: String?,
    @Alias("imgLikeCount") val imgLikeCount: String?
)
