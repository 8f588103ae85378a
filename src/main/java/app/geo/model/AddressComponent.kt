/*
 * Holds one address breakdown that Gson fills from the JSON keys named in each @SerializedName;
 * the setters are private, so values come only from deserialization. Most fields are typed Any? so
 * Gson accepts whatever JSON value arrives, such as a string, an array or an object. getCity
 * reduces the loosely typed city and province to one string. equals, hashCode and toString all
 * work over the raw stored fields.
 */
package app.geo.model

import com.google.gson.annotations.SerializedName

class AddressComponent {
    @SerializedName("city")
    private var city: Any? = null

    @SerializedName("citycode")
    private var citycode: Any? = null

    @SerializedName("country")
    private var country: Any? = null

    @SerializedName("adcode")
    var adcode: String? = null
        private set

    @SerializedName("building")
    var building: Building? = null
        private set

    @SerializedName("businessAreas")
    private var businessAreas: List<Any?>? = null

    @SerializedName("district")
    var district: Any? = null
        private set

    @SerializedName("neighborhood")
    private var neighborhood: Any? = null

    @SerializedName("province")
    private var province: Any? = null

    @SerializedName("streetNumber")
    var streetNumber: Any? = null
        private set

    @SerializedName("towncode")
    private var towncode: Any? = null

    @SerializedName("township")
    var township: Any? = null
        private set

    // falls back to the province when the city is not a string
    fun getCity(): String{
        // A city of "A" returns "A". A non-string city, such as a JSON array, with province "B"
        // returns "B". When neither is a String, including when both are null, the result is the
        // empty string.
        return if(city is String){
            city as String
        } else if(province is String) {
            province as String
        } else {
            ""
        }
    }

    override fun toString(): String {
        // Prints the raw city and province rather than the getCity result, and includes the
        // private fields.
        return "AddressComponent(" +
                "adcode='$adcode', " +
                "building=$building, " +
                "businessAreas=$businessAreas, " +
                "city=$city, " +
                "citycode=$citycode, " +
                "country=$country, " +
                "district=$district, " +
                "neighborhood=$neighborhood, " +
                "province=$province, " +
                "streetNumber=$streetNumber, " +
                "towncode=$towncode, " +
                "township=$township" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        // Compares the raw city and province, not getCity, so two components that yield the same
        // getCity result can still be unequal.
        if (this === other) return true
        if (other !is AddressComponent) return false

        if (adcode != other.adcode) return false
        if (building != other.building) return false
        if (businessAreas != other.businessAreas) return false
        if (city != other.city) return false
        if (citycode != other.citycode) return false
        if (country != other.country) return false
        if (district != other.district) return false
        if (neighborhood != other.neighborhood) return false
        if (province != other.province) return false
        if (streetNumber != other.streetNumber) return false
        if (towncode != other.towncode) return false
        if (township != other.township) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each field as result = 31 * result + hash, with a null contributing 0, over the
        // same twelve fields equals checks, so equal objects hash alike. Int overflow wraps
        // silently. With only adcode set, each of the eleven later steps multiplies by 31, giving
        // adcode.hashCode() times 31 to the eleventh power modulo 2^32.
        var result = adcode?.hashCode() ?: 0
        result = 31 * result + (building?.hashCode() ?: 0)
        result = 31 * result + (businessAreas?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (citycode?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (neighborhood?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (streetNumber?.hashCode() ?: 0)
        result = 31 * result + (towncode?.hashCode() ?: 0)
        result = 31 * result + (township?.hashCode() ?: 0)
        return result
    }
}
