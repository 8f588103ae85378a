package com.vellafen.sceneslib.manager.network

/** The current connection: its type, network name, IP address, link speed text, MAC address and signal level (0..4). */
data class ConnectInfo(
    val type: NetworkType,
    val ssid: String,
    val ipAddress: String,
    val frequency: String,
    val mac: String,
    val signalLevel: Int
) {
    /** The scene pages read the type under this name. */
    val networkType get() = type
    val name get() = ssid

    enum class NetworkType { NOT_CONNECTED, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, WIFI, UNKNOWN }
}
