package app.ui.util

import android.net.wifi.WifiManager
import app.strings.ByteStringDecoder
import app.cache3.AppContext

object WifiHelper {
    init {
        // Result unused; the call is kept for its side effects.
        ByteStringDecoder.decode(byteArrayOf(), 8)
    }

    val wifiManager: WifiManager
        get() {
            return AppContext.getAppContext().getSystemService(
                ByteStringDecoder.decode(byteArrayOf(), 104)
            ) as WifiManager
        }
}
