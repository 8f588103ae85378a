/*
 * Sends explicit broadcasts to two receivers and inspects their log output through ShadowLog.
 * ActionLogReceiver must log the package URI its intent carries, and WxRegisterReceiver must log
 * something under its own class name as tag.
 */
package app.receiver

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.system.receiver.ActionLogReceiver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ReceiversTest {
    private val app = RuntimeEnvironment.getApplication()

    // The actions are hidden ("" here): the broadcasts name their receiver and carry the empty action.
    @Test
    fun actionLogReceiverLogsThePackageOfItsBroadcast() {
        app.sendBroadcast(Intent("", Uri.parse("package:demo.app")).setClass(app, ActionLogReceiver::class.java))
        // sendBroadcast only queues delivery; idling the main looper runs onReceive before the
        // logs are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("package:demo.app") })
    }

    @Test
    fun wxRegisterReceiverTriesToRegisterTheApp() {
        app.sendBroadcast(Intent("").setClass(app, WxRegisterReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        // Only the tag is checked, so any log line from the receiver counts, whatever the
        // registration's outcome.
        assertTrue(ShadowLog.getLogs().any { it.tag == WxRegisterReceiver::class.java.simpleName })
    }
}
