/*
 * Holds an IP-based location record deserialized by Gson, with the same fields and location
 * parsing as IpLocation plus an invTime value. getInvTimeMillis converts invTime from seconds to
 * milliseconds and returns 0 for any parse failure, whereas parseLocation lets its failures
 * propagate to the caller. equals, hashCode and toString cover all twelve fields.
 */
package app.geo.model

import app.geo.location.LatLon
import com.google.gson.annotations.SerializedName

class OwnIpEntity {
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

    @SerializedName("invTime")
    private var invTime: String?=null

    // invTime in seconds as milliseconds; 0 when missing or malformed
    fun getInvTimeMillis(): Long {
        // A value of "30" gives 30000. A null trips the !! and "abc" fails toLong; both exceptions
        // are caught and 0 is returned. A value so large that multiplying by 1000 exceeds the Long
        // range wraps around instead of throwing.
        return try {
            invTime!!.toLong() * 1000
        } catch (e: Exception) {
            0L
        }
    }

 fun parseLocation(): LatLon {
        // location is "longitude,latitude"; anything else yields (-1, -1)
        val dLoc = location!!.split(',')
        // Starts at the (-1, -1) sentinel, so "1,2,3" or an empty string, which splits into one
        // part, return it unchanged.
        val loc = LatLon(-1.0,-1.0)
        if(dLoc.size == 2){
            // Longitude comes first, so "10.5,20.25" yields longitude 10.5 and latitude 20.25. A
            // non-numeric part throws NumberFormatException to the caller, and the partly filled
            // LatLon is discarded.
            loc.longitude = dLoc[0].toDouble()
            loc.latitude = dLoc[1].toDouble()
        }
        return loc
    }

    override fun equals(other: Any?): Boolean {
        // Value equality over all twelve fields, including invTime, matching the fields hashCode
        // uses.
        if (this === other) return true
        if (other !is OwnIpEntity) return false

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
        if (invTime != other.invTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step computes 31 * result + hash, with a null adding 0 and Int overflow wrapping.
        // Twelve fields give eleven multiplications, so a record with only adcode set hashes to
        // adcode.hashCode() times 31 to the eleventh power modulo 2^32.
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
        result = 31 * result + (invTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints the raw invTime string, not the converted milliseconds.
        return "OwnIpEntity(" +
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
                "status=$status, " +
                "invTime=$invTime" +
                ")"
    }
}
