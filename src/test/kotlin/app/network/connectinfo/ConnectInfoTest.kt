package app.network.connectinfo

import app.base.core.AppComponentHolder
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConnectInfoTest {
    @Test
    fun reportsNoConnectionAndAFailedDnsCheckWithoutTheHiddenServiceAndHostNames() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        // The connectivity and telephony services are looked up by hidden names, so no connection is seen.
        val info = ConnectInfoFetcher().fetch()
        assertEquals(ConnectInfo.NetworkType.NOT_CONNECTED, info.type)
        assertEquals("", info.ipAddress)
        // The test domain and its expected addresses are hidden: the resolved list can't match them.
        assertFalse(runBlocking { DnsStateCheckContinuation().checkDnsState() })
    }
}
