package app.geo.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Parses geocoding JSON with a plain Gson into the app.geo.model classes and checks their helpers.
 * The helpers are the response fields, location parsing that reads longitude first, and converting
 * an expiry time to milliseconds.
 */
class GeoModelsTest {
    private val gson = Gson()

    @Test
    fun regeoResponseParsesItsAddress() {
        val json = """{"status":1,"infocode":"10000","regeocode":{"addressComponent":{"adcode":"110101","district":[]},"pois":[]}}"""
        // The TypeToken keeps the generic argument RegeoEntity, so Gson can build the nested
        // regeocode object.
        val type = object : TypeToken<ApiResponse<RegeoEntity>>() {}.type
        val response: ApiResponse<RegeoEntity> = gson.fromJson(json, type)
        assertEquals("10000", response.infoCode)
        assertEquals("110101", response.regeocode!!.addressComponent!!.adcode)
    }

    @Test
    fun locationsParseLongitudeFirstElseTheSentinel() {
        val ip = gson.fromJson("""{"city":"c","location":"116.4,39.9"}""", IpLocation::class.java)
        assertEquals(116.4, ip.parseLocation().longitude, 0.0)
        assertEquals(39.9, ip.parseLocation().latitude, 0.0)
        // "1,2,3" has three parts instead of two, so parseLocation gives -1.0 rather than a
        // coordinate.
        val geo = gson.fromJson("""{"location":"1,2,3"}""", Geocode::class.java)
        assertEquals(-1.0, geo.parseLocation().longitude, 0.0)
        val own = gson.fromJson("""{"location":"121.47,31.23","invTime":"3600"}""", OwnIpEntity::class.java)
        assertEquals(31.23, own.parseLocation().latitude, 0.0)
        // "3600" becomes 3 600 000 ms, and a non-numeric value such as "soon" gives 0.
        assertEquals(3_600_000L, own.getInvTimeMillis())
        assertEquals(0L, gson.fromJson("""{"invTime":"soon"}""", OwnIpEntity::class.java).getInvTimeMillis())
    }
}
