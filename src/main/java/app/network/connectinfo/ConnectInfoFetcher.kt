/*
 * Builds one ConnectInfo snapshot of the device's current network. fetch asks ConnectivityManager
 * whether the active network is connected, then whether it is Wi-Fi, and otherwise reads the
 * TelephonyManager radio type, folding the result into an internal code from 1 to 7. A second when
 * turns that code into a ConnectInfo.NetworkType plus a label stored in ssid. Only the Wi-Fi
 * branch fills signal, address, speed and MAC from WifiManager.
 */
package app.network.connectinfo

import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import app.text.build.core.BuilderDecoder
import support.text.StringDecoder
import app.cache3.AppContext
import app.device.network.MacAddressReader
import app.ui.util.WifiHelper
import codec.text.TextDecoder
import com.vellafen.sceneslib.manager.network.ConnectInfo

class ConnectInfoFetcher {

    fun fetch(): ConnectInfo {
        // On API 29+ the network counts as connected only if it has cellular (0), Wi-Fi (1) or
        // Ethernet (3) transport. Null capabilities mean there is no active network.
        val isConnected = run {
            try {
                val ss = AppContext.getContext()
                    .getSystemService(StringDecoder.decode(byteArrayOf(), 52)) as ConnectivityManager
                if (Build.VERSION.SDK_INT >= 29) {
                    // return@run leaves only this run block, so isConnected becomes false and
                    // networkType becomes 1.
                    val c = ss.getNetworkCapabilities(ss.activeNetwork) ?: return@run false
                    c.hasTransport(0) || c.hasTransport(1) || c.hasTransport(3)
                } else {
                    @Suppress("DEPRECATION")
                    ss.activeNetworkInfo?.isConnected == true
                }
            } catch (e: Exception) {
                // Any failure is reported as not connected.
                e.printStackTrace()
                false
            }
        }

        // 1 = not connected, 2..5 = mobile 2G..5G, 6 = Wi-Fi, 7 = unknown
        val networkType = if (!isConnected) {
            1
        } else {
            // This repeats the connectivity lookup. An Ethernet-only network passes isConnected
            // but fails here, so it goes on to the telephony mapping.
            val isWifi = run {
                try {
                    val ss = AppContext.getContext()
                        .getSystemService(StringDecoder.decode(byteArrayOf(), 52)) as ConnectivityManager
                    if (Build.VERSION.SDK_INT >= 29) {
                        val c = ss.getNetworkCapabilities(ss.activeNetwork) ?: return@run false
                        c.hasTransport(1)
                    } else {
                        @Suppress("DEPRECATION")
                        val ni = ss.activeNetworkInfo
                        ni != null && ni.isConnected && ni.type == ConnectivityManager.TYPE_WIFI
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
            if (isWifi) {
                6
            } else {
                // The safe cast gives null when the service is absent; a null type then matches
                // nothing and becomes 7.
                val tm = AppContext.getContext()
                    .getSystemService(StringDecoder.decode(byteArrayOf(), 57)) as? TelephonyManager

                @Suppress("DEPRECATION")
                when (try { tm?.networkType } catch (e: SecurityException) { null }) {
                    // These are TelephonyManager network types: 13 (LTE) gives 4 and 20 (NR) gives
                    // 5. Any value not listed, including 0, gives 7.
                    1, 2, 4, 7, 11 -> 2
                    13 -> 4
                    20 -> 5
                    3, 5, 6, 8, 9, 10, 12, 14, 15 -> 3
                    else -> 7
                }
            }
        }

        // These defaults are kept by every non-Wi-Fi type, and by Wi-Fi when connectionInfo cannot
        // be read.
        var ssid = "--"
        var signalLevel = 0
        var ipAddress = ""
        var frequency = ""
        var mac = ""
        val type = when (networkType) {
            1 -> {
                // For non-Wi-Fi codes, ssid holds a decoded label instead of a network name.
                ssid = StringDecoder.decode(byteArrayOf(), 84)
                ConnectInfo.NetworkType.NOT_CONNECTED
            }
            2 -> {
                ssid = StringDecoder.decode(byteArrayOf(), 122)
                ConnectInfo.NetworkType.MOBILE_2G
            }
            3 -> {
                ssid = TextDecoder.decode(byteArrayOf(), 227)
                ConnectInfo.NetworkType.MOBILE_3G
            }
            4 -> {
                ssid = TextDecoder.decode(byteArrayOf(), 25)
                ConnectInfo.NetworkType.MOBILE_4G
            }
            5 -> {
                ssid = TextDecoder.decode(byteArrayOf(), 25)
                ConnectInfo.NetworkType.MOBILE_5G
            }
            6 -> {
                // If connectionInfo throws, the type is still WIFI but the fields keep their
                // defaults.
                val info = try {
                    WifiHelper.wifiManager.connectionInfo
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (info != null) {
                    var s = info.ssid ?: ""
                    // Wi-Fi SSIDs are reported in double quotes; for example "\"Office\"" becomes
                    // Office.
                    if (s.isNotEmpty() && s.startsWith("\"") && s.endsWith("\"")) {
                        s = s.substring(1, s.length - 1)
                    }
                    ssid = s
                    if (ssid == StringDecoder.decode(byteArrayOf(), 232)) {
                        ssid = TextDecoder.decode(byteArrayOf(), 15)
                    }
                    // The RSSI is mapped into five buckets, so signalLevel ranges from 0 to 4.
                    signalLevel = WifiManager.calculateSignalLevel(info.rssi, 5)
                    // The int holds the address low byte first, so 0x0101A8C0 produces the parts
                    // 192, 168, 1 and 1, joined by decoded separators.
                    val ip = info.ipAddress
                    ipAddress = "${ip and 0xFF}${TextDecoder.decode(byteArrayOf(), 105)}${(ip shr 8) and 0xFF}" +
                        "${StringDecoder.decode(byteArrayOf(), 217)}${(ip shr 16) and 0xFF}" +
                        "${StringDecoder.decode(byteArrayOf(), 253)}${(ip shr 24) and 0xFF}"
                    // frequency receives the link speed followed by a decoded suffix.
                    frequency = BuilderDecoder.appendDecoded(byteArrayOf(), 233, StringBuilder().append(info.linkSpeed))
                    // WifiInfo's own MAC is used only when MacAddressReader returns null.
                    mac = MacAddressReader.getMacAddress() ?: info.macAddress
                }
                ConnectInfo.NetworkType.WIFI
            }
            else -> {
                ssid = StringDecoder.decode(byteArrayOf(), 19)
                ConnectInfo.NetworkType.UNKNOWN
            }
        }

        // The arguments go in ConnectInfo's positional order: type, ssid, ip, frequency, mac,
        // signal.
        return ConnectInfo(type, ssid, ipAddress, frequency, mac, signalLevel)
    }
}
