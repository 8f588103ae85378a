/*
 * Robolectric tests of the sign-in path. WxLoginHelper first asks the login server and, when retry
 * is on, turns to WeChat. WxJsonResponseConsumer and WxErrorConsumer turn the server's reply into
 * a LoginCallback code and user. WXManager also saves bitmaps for sharing, and
 * WxLoginResultHandler uploads the signed-in user. Outcomes are read from log lines ending in the
 * result code, from toasts, and from callbacks collected after the main looper is drained.
 */
package app.wx.login

import android.graphics.Bitmap
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.net.api.core.wx.login.LoginApi
import app.social.callback.WxCallbackResult
import app.wxsdk.login.WxErrorConsumer
import app.wxsdk.login.WxJsonResponseConsumer
import app.wxsdk.login.WxLoginResultHandler
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import platform.core.base.common.thread.CallbackThread
import session.model.OAuthUserInfo
import org.junit.Assert.assertEquals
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
    /**
     * A resumed FragmentActivity for each test, used as context and host for WXManager and the
     * helper.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Drains the main looper, then looks for any log message ending in a space followed by the
     * code, so -104 and -105 are told apart by the final token.
     */
    private fun loginEndsWith(code: Int): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowLog.getLogs().any { it.msg.endsWith(" $code") }
    }

    @Test
    fun loginAfterTheServerFailsAsksWeChatAndEndsRefused() {
        // With retry on, the server failure leads to WeChat, which refuses: the log ends with
        // -104, a toast is shown, and no callback is left registered.
        WxLoginHelper.instance.startWxLogin(activity, true)
        assertTrue(loginEndsWith(-104))
        assertTrue(ShadowToast.shownToastCount() > 0)
        assertNull(WxLoginHelper.instance.callbacks.value)
    }

    @Test
    fun loginWithoutRetryEndsFailedWhenTheServerFails() {
        WxLoginHelper.instance.startWxLogin(activity, false)
        // Both calls scan the same logs, so the second check proves that -104 was never logged
        // when retry is off.
        assertTrue(loginEndsWith(-105))
        assertFalse(loginEndsWith(-104))
    }

    @Test
    fun serverReplyBecomesTheUserUnlessItIsEmpty() {
        // The mock server answers requests in queue order: first a JSON user, then an empty body.
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("{\"openId\":\"o1\",\"accessToken\":\"t1\"}"))
        server.enqueue(MockResponse().setBody(""))
        // Collects (code, user) pairs in arrival order, so index 0 belongs to the first reply.
        val results = mutableListOf<Pair<Int, OAuthUserInfo?>>()
        val callback = object : WXManager.LoginCallback {
            override fun onLoginResult(code: Int, info: OAuthUserInfo?) {
                results.add(code to info)
            }
        }
        val manager = WXManager(activity, activity)
        // Each round sends one request and waits up to 5 s until results has grown past the round
        // index, so the second request starts only after the first answer has arrived.
        repeat(2) {
            LoginApi.getInstance().request(server.url("/").toString()).body(manager.getAgent().requestBody)
                .callbackOn(CallbackThread.main())
                .enqueue(WxJsonResponseConsumer(manager, false, callback), WxErrorConsumer(manager, false, callback))
            val end = System.currentTimeMillis() + 5_000
            while (results.size <= it && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        server.shutdown()
        // The JSON reply gives code 200 with openId o1; the empty reply is expected to give -105.
        assertEquals(200, results[0].first)
        assertEquals("o1", results[0].second!!.openId)
        assertEquals(-105, results[1].first)
    }

    @Test
    fun serverUserIsDeliveredEvenWhenAFailureWouldAskWeChat() {
        val results = mutableListOf<Pair<Int, OAuthUserInfo?>>()
        val manager = WXManager(activity, activity)
        manager.callback = object : WXManager.LoginCallback {
            override fun onLoginResult(code: Int, info: OAuthUserInfo?) {
                results.add(code to info)
            }
        }
        // true is the flag that lets a failure turn to WeChat; a parseable user must still be
        // delivered exactly once with 200, and no other code may follow.
        WxJsonResponseConsumer<String>(manager, true, manager.callback).accept("{\"openId\":\"o1\"}")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(200), results.map { it.first })
        assertEquals("o1", results[0].second!!.openId)
    }

    @Test
    fun sharedBitmapIsSavedThenRefusedWithoutWeChat() {
        val manager = WXManager(activity, activity)
        val file = File(activity.cacheDir, "share.png")
        // test() subscribes a TestObserver; saving runs off the main thread, so the loop waits up
        // to 5 s for the first value.
        val saved = manager.saveBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), file.path).test()
        val end = System.currentTimeMillis() + 5_000
        while (saved.values().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(file.length() > 0)
        // The bitmap is on disk, yet share2 is expected to return false.
        assertFalse(manager.share2(0, hashMapOf()))
    }

    @Test
    fun aFailedUploadOfTheSignedInUserDoesNotCrashTheApp() {
        val errors = mutableListOf<Throwable>()
        // Runs IO work on the calling thread, so the upload finishes inside the try, and collects
        // any undelivered Rx errors instead of letting them reach the thread's handler.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            // The upload address is hidden (""), so the upload fails.
            val result = object : WxCallbackResult(1, "") {
                override fun fill(map: MutableMap<String, Any>) { map[""] = "t1" }
            }
            WxLoginResultHandler(WXManager(activity, activity), OAuthUserInfo().apply { refreshToken = "r1" }).onResult(result)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // Reset in finally so the scheduler and error-handler overrides cannot leak into later
            // tests, even when onResult throws.
            RxJavaPlugins.reset()
        }
        // An empty list means the failed upload ended on its own error path, with no undelivered
        // exception.
        assertEquals(emptyList<Throwable>(), errors)
    }
}
