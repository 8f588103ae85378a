/*
 * Models one point-of-interest record as Gson reads it. Only name and type are public, and every
 * field is nullable.
 */
package app.geo.model

import com.google.gson.annotations.SerializedName

/**
 * type is Any?, so Gson fills it with whatever JSON value arrives, such as a string, number, list
 * or map.
 */
data class Poi(
    @SerializedName("address") private val address: Any?,
    @SerializedName("businessarea") private val businessarea: Any?,
    @SerializedName("direction") private val direction: Any?,
    @SerializedName("distance") private val distance: Any?,
    @SerializedName("id") private val id: Any?,
    @SerializedName("location") private val location: Any?,
    @SerializedName("name") val name: String?,
    @SerializedName("poiweight") private val poiweight: Any?,
    @SerializedName("tel") private val tel: Any?,
    @SerializedName("type") val type: Any?
)
