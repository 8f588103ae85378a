/*
 * Parses a JSON string into OAuthUserInfo and reports it with code 200. Empty input or a parse
 * exception leads either to a login restart or to a -105 result, depending on restartOnError.
 */
package app.wxsdk.login

import app.strings.ByteStringDecoder
import session.model.OAuthUserInfo
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

/**
 * JSON 响应 Consumer - 解析用户信息
 */
class WxJsonResponseConsumer<T : Any>(
    val wxManager: WXManager,
    val restartOnError: Boolean,
    val callback: WXManager.LoginCallback?
) : Consumer<T> {

    override fun accept(value: T) {
        // A non-String value throws ClassCastException here, before the try block, so the handling
        // below does not catch it.
        val json = value as String
        if (json.length > 0) {
            try {
                val userInfo = wxManager.component2.fromJson(json, OAuthUserInfo::class.java)
                // A null parse result without restart still reaches the callback as code 200 with
                // a null user.
                if (userInfo == null && restartOnError) {
                    wxManager.loginInternal()
                } else {
                    // 成功获取
                    callback?.onLoginResult(200, userInfo)
                }
            } catch (e: Exception) {
                WXManager.getComponent().error(ByteStringDecoder.decode(byteArrayOf(), 59) + e.message)
                if (restartOnError) {
                    wxManager.loginInternal()
                } else {
                    callback?.onLoginResult(-105, null)
                }
            }
        } else {
            // 无用户信息
            WXManager.getComponent().info(StringDecoder.decode(byteArrayOf(), 167))
            if (restartOnError) {
                wxManager.loginInternal()
            } else {
                callback?.onLoginResult(-105, null)
            }
        }
    }
}
