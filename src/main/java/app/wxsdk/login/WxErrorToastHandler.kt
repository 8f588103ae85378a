/*
 * Receives the authorization result. On code 1 it asks SocialManager for the user profile, handing
 * it a WxLoginResultHandler with a fresh OAuthUserInfo. Otherwise it logs the failure, shows the
 * message as a toast and reports -104.
 */
package app.wxsdk.login

import android.widget.Toast
import app.strings.ByteStringDecoder
import app.social.callback.LayoutReadyListener
import app.social.callback.WxCallbackResult
import session.model.OAuthUserInfo
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import support.text.StringDecoder

/**
 * 微信授权结果处理器
 * 成功时获取用户信息，失败时提示错误并回调
 */
class WxErrorToastHandler(
    val wxManager: WXManager
) : LayoutReadyListener {

    override fun onResult(result: WxCallbackResult?) {
        WXManager.getComponent().info(StringDecoder.decode(byteArrayOf(), 21) + result + "]")

        // A null result, or any code other than 1, counts as failure.
        if (result != null && result.code == 1) {
            // 授权成功：获取用户信息
            SocialManager.getInstance().updateUserInfo(1,
                WxLoginResultHandler(wxManager, OAuthUserInfo())
            )
        } else {
            // 授权失败：提示错误并回调
            WXManager.getComponent().info(ByteStringDecoder.decode(byteArrayOf(), 66) + (result?.message) + "]")
            if (result != null) {
                // The toast is skipped when the context reference has been cleared.
                wxManager.contextRef.get()?.let { Toast.makeText(it, result.message, Toast.LENGTH_SHORT).show() }
            }
            wxManager.callback?.onLoginResult(-104, null)
        }
    }
}
