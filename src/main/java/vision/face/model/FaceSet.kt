/*
 * Gson-read list of attributes with two counters; items is null when data is absent.
 */
package vision.face.model

import com.google.gson.annotations.SerializedName as Alias

data class FaceSet(
    @field:Alias("aos") val count: Int = 0,
    @field:Alias("acs") val total: Int = 0,
    @field:Alias("data") val items: List<FaceAttribute>? = null,
) {
    companion object
}
