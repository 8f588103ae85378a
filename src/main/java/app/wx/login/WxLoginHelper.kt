/*
 * Runs a WX login: builds a WXManager for the activity, attaches a result callback, and sends the
 * manager's request body through LoginApi with replies delivered on the main thread. The response
 * and error consumers both get the manager, the shouldCache flag and the same callback. On code
 * 200 with user info, the callback logs the open id, posts the info to callbacks and dispatches an
 * event; any other code dispatches a different event.
 */
package app.wx.login

import androidx.fragment.app.FragmentActivity
import app.debug.EventDispatcher
import app.log.Logger
import app.net.api.core.wx.login.LoginApi
import app.util.builder.appender.StringBuilderDecoder
import app.strings.ByteStringDecoder
import app.wxsdk.login.WxErrorConsumer
import app.wxsdk.login.WxJsonResponseConsumer
import com.mc.cpyr.wxsdk.WXManager
import platform.core.base.common.thread.CallbackThread
import session.model.OAuthUserInfo
import support.live.LiveValue
import support.strings.StringDecoder

/**
 * 微信登录
 */
class WxLoginHelper {
    companion object {
        /**
         * Lazily created shared instance; the class can still be constructed directly.
         */
        val instance by lazy { WxLoginHelper() }
    }
    /**
     * Observers read the user info of each successful login here.
     */
    val callbacks = LiveValue<OAuthUserInfo>()


    fun startWxLogin(activity: FragmentActivity, shouldCache: Boolean) {
        val wxManager = WXManager(activity, activity)

        val callback =  object : WXManager.LoginCallback {
            override fun onLoginResult(code: Int, userInfo: OAuthUserInfo?) {
                Logger.log(
                    ByteStringDecoder.decode(byteArrayOf(), 29),
                    ByteStringDecoder.decode(byteArrayOf(), 131) + code
                )
                if (code == 200) {
                    // A 200 code with null user info posts and dispatches nothing.
                    userInfo?.let {
                        // A missing token or open id becomes an empty string, so the log line
                        // still builds.
                        val token = it.accessToken ?: ""
                        val openId = it.openId ?: ""
                        val tag = StringDecoder.decode(byteArrayOf(), 2)
                        val message = StringBuilder()
                        // the access token is not written to the log in clear
                        StringBuilderDecoder.appendDecoded(
                            byteArrayOf(), 176, message, if (token.isEmpty()) token else "***"
                        )
                        Logger.log(
                            tag, message.append(StringDecoder.decode(byteArrayOf(), 1)).append(openId).toString()
                        )
                        callbacks.post(it)
                        EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 32))
                    }
                } else {
                    EventDispatcher.instance.dispatch(ByteStringDecoder.decode(byteArrayOf(), 43))
                }
            }
        }
        wxManager.callback = callback

        LoginApi.getInstance()
            .request(ByteStringDecoder.decode(byteArrayOf(), 97))
            .body(wxManager.agent.requestBody)
            .callbackOn(CallbackThread.main())
            .enqueue(
                WxJsonResponseConsumer(wxManager, shouldCache, callback),
                WxErrorConsumer(wxManager, shouldCache, callback)
            )
    }
}
