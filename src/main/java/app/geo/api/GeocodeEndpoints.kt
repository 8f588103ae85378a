/*
 * Holds the relative request paths of the geocoding service in one list that is shared
 * process-wide.
 */
package app.geo.api

object GeocodeEndpoints {
    /**
     * Declared as a mutable ArrayList, so an entry added or removed by one caller is seen by every
     * other caller.
     */
    val paths: ArrayList<String> = arrayListOf(
        "GetGeoAddressbyName/v1",
        "GetGeoAddressbyLocation/v1",
        "v3/geocode/regeo",
        "v3/ip",
        "cy/getIpAddr",
        "getHotCitys/v1",
        "getAreaListBySelect/v1",
        "getAreaListBySearch/v1",
        "recordCityClick/v1",
        "GetGeoAddressbyName/v2",
        "cy/getIpInfo"
    )
}
