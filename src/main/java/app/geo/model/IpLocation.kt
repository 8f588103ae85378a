/*
 * Holds an IP-based location record deserialized by Gson. It exposes adcode, city and district
 * through read-only properties and keeps the rest private. parseLocation turns the stored location
 * string into a new LatLon on each call. equals, hashCode and toString each cover all eleven
 * fields.
 */
package app.geo.model

import app.geo.location.LatLon
import com.google.gson.annotations.SerializedName

class IpLocation {
    @SerializedName("adcode")
    var adcode: String? = null
        private set

    @SerializedName("city")
    var city: String? = null
        private set

    @SerializedName("country")
    private var country: String? = null

    @SerializedName("district")
    var district: String? = null
        private set

    @SerializedName("info")
    private var info: String? = null

    @SerializedName("infocode")
    private var infoCode: String? = null

    @SerializedName("ip")
    private var ip: String? = null

    @SerializedName("isp")
    private var isp: String?=null

    @SerializedName("location")
    private var location: String?=null

    @SerializedName("province")
    private var province: String? = null

    @SerializedName("status")
    private var status: String? = null

    fun parseLocation(): LatLon {
        // location is "longitude,latitude"; anything else yields (-1, -1)
        val dLoc = location!!.split(',')
        // Starts at the (-1, -1) sentinel so that a wrong part count returns it unchanged. Both
        // "1,2,3" and "" stay at (-1, -1), since splitting "" yields one empty part.
        val loc = LatLon(-1.0,-1.0)
        if(dLoc.size == 2){
            // Longitude comes first, so "10.5,20.25" yields longitude 10.5 and latitude 20.25. A
            // non-numeric part such as "a,b" throws NumberFormatException out of the method.
            loc.longitude = dLoc[0].toDouble()
            loc.latitude = dLoc[1].toDouble()
        }
        return loc
    }

    override fun equals(other: Any?): Boolean {
        // Value equality over all eleven fields, the same fields hashCode folds in, so equal
        // objects hash alike.
        if (this === other) return true
        if (other !is IpLocation) return false

        if (adcode != other.adcode) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (district != other.district) return false
        if (info != other.info) return false
        if (infoCode != other.infoCode) return false
        if (ip != other.ip) return false
        if (isp != other.isp) return false
        if (location != other.location) return false
        if (province != other.province) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step computes 31 * result + hash, with a null adding 0 and Int overflow wrapping.
        // With only city set, the result is city.hashCode() times 31 to the ninth power modulo
        // 2^32.
        var result = adcode?.hashCode() ?: 0
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (district?.hashCode() ?: 0)
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + (infoCode?.hashCode() ?: 0)
        result = 31 * result + (ip?.hashCode() ?: 0)
        result = 31 * result + (isp?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists every field, including the private ones.
        return "IpLocationV3Entity(" +
                "adcode=$adcode, " +
                "city=$city, " +
                "country=$country, " +
                "district=$district, " +
                "info=$info, " +
                "infocode=$infoCode, " +
                "ip=$ip, " +
                "isp=$isp, " +
                "location=$location, " +
                "province=$province, " +
                "status=$status" +
                ")"
    }
}
