package app.network.connectinfo

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import app.cache3.AppContext
import com.vellafen.sceneslib.manager.network.ConnectInfo

/** The Wi-Fi scan and the connection info that NetworkDataImpl reads. */
class NetHelper {
    /** The last Wi-Fi scan's results, or null when they can't be read (no Wi-Fi service or permission). */
    fun scanWifiList(): List<ScanResult>? = try {
        (AppContext.getContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.scanResults
    } catch (e: SecurityException) {
        null
    }

    fun getConnectInfo(): ConnectInfo = ConnectInfoFetcher().fetch()
}
