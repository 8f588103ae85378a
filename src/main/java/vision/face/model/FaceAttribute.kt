/*
 * Gson maps short JSON keys here; absent keys keep defaults, type being -1.
 */
package vision.face.model

import com.google.gson.annotations.SerializedName as Alias

data class FaceAttribute(
    @field:Alias("t") val type: Int = -1,
    @field:Alias("n") val name: String? = null,
    @field:Alias("a") val rank: Int = 0,
    @field:Alias("v") val version: Int = 0,
)
