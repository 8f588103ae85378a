package app.device.network

import java.net.NetworkInterface

/** The device's MAC address from its first network interface that has one, as colon-separated hex; null if none. */
object MacAddressReader {
    @JvmStatic
    fun getMacAddress(): String? = try {
        NetworkInterface.getNetworkInterfaces()?.toList()
            ?.firstNotNullOfOrNull { it.hardwareAddress?.takeIf { mac -> mac.size == 6 } }
            ?.joinToString(":") { "%02x".format(it.toInt() and 0xff) }
    } catch (e: Exception) {
        null
    }
}
