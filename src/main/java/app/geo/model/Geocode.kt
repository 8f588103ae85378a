/*
 * Models one geocode result as Gson reads it and turns its comma-separated location string into a
 * LatLon. Most address parts are private and typed Any?, so they accept any JSON value.
 */
package app.geo.model

import app.geo.location.LatLon
import com.google.gson.annotations.SerializedName

data class Geocode(
    @SerializedName("adcode") private val adcode: String?,
    @SerializedName("city") private val city: Any?,
    @SerializedName("citycode") private val citycode: String?,
    @SerializedName("country") private val country: String?,
    @SerializedName("district") private val district: Any?,
    @SerializedName("formatted_address") private val formatted_address: Any?,
    @SerializedName("level") private val level: Any?,
    @SerializedName("location") private val location: String?,
    @SerializedName("province") private val province: Any?,
    @SerializedName("township") private val township: Any?
) {
    /**
     * Set in the class body rather than the constructor; parseLocation never reads or writes this
     * field and returns a new LatLon instead.
     */
    @SerializedName("latlon")
    private val latlon: LatLon? = null

    fun parseLocation(): LatLon {
        // Throws NullPointerException when the location key was absent or null.
        val location = this.location!!
        // Stays at (-1, -1) unless the location has exactly two comma-separated parts
        val latLon = LatLon(-1.0, -1.0)
        val split = location.split(',')
        if (split.size == 2) {
            latLon.longitude = split[0].toDouble()
            latLon.latitude = split[1].toDouble()
        }
        return latLon
    }
}
