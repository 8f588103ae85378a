package app.network.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WifiInfo2(
    val ssid: String,
    val bssid: String,
    val rssi: Int,
    var connected: Boolean,
    var secured: Boolean,
    val capabilities: String
) : Parcelable {
    /** The network the device is connected to. */
    val isActive: Boolean get() = connected

}
