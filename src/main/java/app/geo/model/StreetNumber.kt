/*
 * Models one street-number record as Gson reads it; only street is public.
 */
package app.geo.model

import com.google.gson.annotations.SerializedName

data class StreetNumber(
    @SerializedName("direction") private val direction: Any?,
    @SerializedName("distance") private val distance: Any?,
    @SerializedName("location") private val location: Any?,
    @SerializedName("number") private val number: Any?,
    @SerializedName("street") val street: Any?
)
