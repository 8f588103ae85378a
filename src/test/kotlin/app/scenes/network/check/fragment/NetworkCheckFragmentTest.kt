/*
 * Exercises the network check page and its view model under Robolectric, with AppComponentHolder
 * and MMKV initialised before each test. The first test opens the page through ScenesManager's
 * flow for card 14, launching MainActivity from the intent the flow started. With no Wi-Fi, it
 * expects a connection result with code 1 and no scan results. The second test sets a Wi-Fi
 * ConnectInfo with an empty name directly on NetworkCheckViewModel. It expects scanWifiDevice to
 * report false and to leave the scan results null.
 */
package app.scenes.network.check.fragment

import android.os.Looper
import app.base.core.AppComponentHolder
import app.db.functional.ApiResult
import app.main2.MainActivity
import app.security.SecurityCheckModule
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkCheckFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppComponentHolder.init(app)
        MMKV.initialize(app)
    }

    @Test
    fun wifiPreventCardsFlowShowsTheNetworkCheckWhichScansNothingOffWifi() {
        // The scene flow of card 14 shows the card's page, the network check.
        ScenesManager.getInstance().showScenes(app, 14)
        // showScenes only starts an intent; the page exists once MainActivity is built from it and
        // the looper has run its fragment transactions.
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<NetworkCheckFragment>().single()

        // Robolectric's connection is no Wi-Fi: the check fails at once and the LAN is not scanned.
        assertEquals(1, page.getCheckViewModel().connectInfo.value?.code)
        assertNull(page.getCheckViewModel().scanResults.value)
    }

    @Test
    fun lanScanReportsNoNetworkWhenTheWifiHasNoName() {
        val model = NetworkCheckViewModel(SecurityCheckModule())
        model.connectInfo.value =
            ApiResult(0, "", ConnectInfo(ConnectInfo.NetworkType.WIFI, "", "192.168.1.2", "", "", 4))
        var network: Boolean? = null
        runBlocking { model.scanWifiDevice { network = it } }
        assertEquals(false, network)
        assertNull(model.scanResults.value)
    }
}
