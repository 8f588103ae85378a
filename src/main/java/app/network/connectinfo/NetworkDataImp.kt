/*
 * Supplies Wi-Fi scan results and the current connection details to NetworkDataSource callers,
 * running the blocking NetHelper calls on Dispatchers.IO. getServerList sorts the scan
 * strongest-first, keeps one result per non-empty SSID and maps each kept result to a WifiInfo.
 * getConnectInfo passes NetHelper's ConnectInfo through unchanged.
 */
package app.network.connectinfo

import android.net.wifi.ScanResult
import app.device.network.Logs
import app.network.data.WifiInfo2 as WifiInfo
import app.security.api.NetworkDataSource
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.strings.ByteStringDecoder
import support.text.StringDecoder

class NetworkDataImpl : NetworkDataSource {
    override suspend fun getServerList(): List<WifiInfo>? {
        // Reading the lazy value initialises the shared provider
        val providerResult = ProviderHolder.provider.value
        Logs.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 13),
            StringDecoder.decode(byteArrayOf(), 189)
        )
        val scanWifiList = withContext(Dispatchers.IO) {
            NetHelper().scanWifiList()
        }
        // A null scan gives null, while an empty scan gives an empty list.
        if (scanWifiList != null) {
            val serverList = ArrayList<WifiInfo>()
            val small = LinkedHashSet<String>()
            // Sorting before de-duplication keeps the strongest entry for each SSID. For example,
            // with levels -70 and -50 under one SSID, the -50 entry is kept.
            val sortedWith = scanWifiList.sortedWith(SignalLevelComparator());
            val list = ArrayList<ScanResult>()
            for (scanResult in sortedWith) {
                var couldAdd = false
                val ssid = scanResult.SSID
                if (ssid != null && ssid.isNotEmpty() && !small.contains(scanResult.SSID)) {
                    couldAdd = true
                }
                // The SSID is recorded even when it was rejected, so only its first sighting can
                // ever be added.
                small.add(scanResult.SSID)
                if (couldAdd) {
                    list.add(scanResult)
                }
            }
            for (scanResult in list) {
                val ssid = scanResult.SSID
                val bssid = scanResult.BSSID
                val rssi = scanResult.level
                val capabilities = scanResult.capabilities
                // Both boolean flags are false for every entry built here.
                serverList.add(
                    WifiInfo(
                        ssid, bssid, rssi, false, false,
                        capabilities
                    )
                )
            }
            return serverList
        }
        return null
    }


    class SignalLevelComparator : Comparator<ScanResult> {
        override fun compare(o1: ScanResult, o2: ScanResult): Int {
            // The arguments are swapped to sort in descending order, so a level of -40 comes
            // before -80.
            return o2.level.compareTo(o1.level)
        }
    }

    override suspend fun getConnectInfo(): ConnectInfo {
        // Reading the lazy value initialises the shared provider
        val providerResult = ProviderHolder.provider.value
        Logs.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 170),
            ByteStringDecoder.decode(byteArrayOf(), 36)
        )
        return withContext(Dispatchers.IO) {
            val connectInfo = NetHelper().getConnectInfo()
            connectInfo
        }
    }

}
