/*
 * Models a reverse-geocode result as Gson reads it. Only addressComponent and pois are public.
 */
package app.geo.model

import com.google.gson.annotations.SerializedName

data class RegeoEntity(
    @SerializedName("addressComponent") val addressComponent: AddressComponent?,
    @SerializedName("aois") private val aois: List<Any?>?,
    @SerializedName("formatted_address") private val formattedAddress: String?,
    @SerializedName("pois") val pois: List<Any?>?,
    @SerializedName("roadinters") private val roadinters: List<Any?>?,
    @SerializedName("roads") private val roads: List<Any?>?
) {
    /**
     * Replaces the generated data-class toString and labels the output with a name that differs
     * from the class name.
     */
    override fun toString(): String =
        "AMapRegeoEntity(addressComponent=$addressComponent, aois=$aois, formatted_address='$formattedAddress', pois=$pois, roadinters=$roadinters, roads=$roads)"
}
