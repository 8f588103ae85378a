/*
 * Two checks on the NetworkData singleton. loadConnectInfo must deliver a ConnectInfo to the
 * connectInfo LiveData on the main thread, polled by idling the looper for up to 10 s.
 * loadWifiInfoList must build networkList from the WifiManager scan results Robolectric serves:
 * one entry per named network, keeping its strongest signal, strongest first.
 */
package app.network.data

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkDataTest {
    @Test
    fun connectionInfoArrivesOnTheMainThreadFromItsService() {
        val data = NetworkData.instance
        val seen = ArrayList<ConnectInfo>()
        data.connectInfo.observeForever { seen.add(it) }
        // observeForever hands over any value already held as soon as it is registered, so the
        // list is cleared to count only what the load delivers.
        seen.clear()
        data.loadConnectInfo()
        val deadline = System.currentTimeMillis() + 10_000
        // The loop stops on the first value or at the deadline. If nothing arrives, firstOrNull
        // gives null and the assertion fails with a mismatch rather than a timeout.
        while (seen.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Its service reports no connection here (the lookups' service names are hidden).
        assertEquals(ConnectInfo.NetworkType.NOT_CONNECTED, seen.firstOrNull()?.type)
    }

    /**
     * A ScanResult with its public fields set directly, since Robolectric lets tests build one
     * without a scan.
     */
    private fun scan(ssid: String, level: Int) = ScanResult().apply {
        SSID = ssid; BSSID = "02:00:00:00:00:0$level"; this.level = level; capabilities = "[WPA2]"
    }

    @Test
    fun wifiListKeepsEachNamedNetworkOnceStrongestFirst() {
        val wifi = RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Example: "a" appears at -80 and -40 and must keep -40; "b" stays at -50. The nameless
        // entry is the strongest at -10 but must not appear. The result is a(-40) then b(-50).
        shadowOf(wifi).setScanResults(listOf(scan("a", -80), scan("b", -50), scan("a", -40), scan("", -10)))
        runBlocking { LoadWifiInfoListCoroutine(NetworkData.instance).loadWifiInfoList() }
        // current() reads the list the coroutine stored.
        val list = NetworkData.instance.networkList.current()!!
        assertEquals(listOf("a" to -40, "b" to -50), list.map { it.ssid to it.rssi })
    }
}
