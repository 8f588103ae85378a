package app.receiver

import android.content.Intent
import android.net.Uri
import app.system.receiver.ActionLogReceiver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ReceiversTest {
    private val app = RuntimeEnvironment.getApplication()

    // The actions are hidden ("" here) and Robolectric delivers no broadcast to a receiver without an action
    // in its filter: the receivers are handed their broadcasts directly.
    @Test
    fun actionLogReceiverLogsThePackageOfItsBroadcast() {
        ActionLogReceiver().onReceive(app, Intent("", Uri.parse("package:demo.app")))
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("package:demo.app") })
    }

    @Test
    fun wxRegisterReceiverTriesToRegisterTheApp() {
        WxRegisterReceiver().onReceive(app, Intent(""))
        assertTrue(ShadowLog.getLogs().any { it.tag == WxRegisterReceiver::class.java.simpleName })
    }
}
