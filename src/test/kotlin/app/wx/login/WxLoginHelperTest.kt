package app.wx.login

import android.graphics.Bitmap
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.mc.cpyr.wxsdk.WXManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File

// WeChat sign-in is a stand-in that refuses; the login server's address is hidden ("").
@RunWith(RobolectricTestRunner::class)
class WxLoginHelperTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun loginEndsWith(code: Int): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowLog.getLogs().any { it.msg.endsWith(" $code") }
    }

    @Test
    fun loginAfterTheServerFailsAsksWeChatAndEndsRefused() {
        WxLoginHelper.instance.startWxLogin(activity, true)
        assertTrue(loginEndsWith(-104))
        assertTrue(ShadowToast.shownToastCount() > 0)
        assertNull(WxLoginHelper.instance.callbacks.value)
    }

    @Test
    fun loginWithoutRetryEndsFailedWhenTheServerFails() {
        WxLoginHelper.instance.startWxLogin(activity, false)
        assertTrue(loginEndsWith(-105))
        assertFalse(loginEndsWith(-104))
    }

    @Test
    fun sharedBitmapIsSavedThenRefusedWithoutWeChat() {
        val manager = WXManager(activity, activity)
        val file = File(activity.cacheDir, "share.png")
        val saved = manager.saveBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), file.path).test()
        val end = System.currentTimeMillis() + 5_000
        while (saved.values().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(file.length() > 0)
        assertFalse(manager.share2(0, hashMapOf()))
    }
}
