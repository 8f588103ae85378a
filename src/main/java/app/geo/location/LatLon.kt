package app.geo.location

/** A point as the geo models parse it from "longitude,latitude". */
data class LatLon(var latitude: Double, var longitude: Double)
