/*
 * Turns the profile result into an OAuthUserInfo, marks the manager logged in and hands the user
 * to the callback with code 200. It then uploads the user as JSON when tokens are present. Fields
 * are read from a map that the result fills, and each value is cast to String, so a non-string
 * value throws ClassCastException. Upload errors, whether thrown or emitted, are only logged and
 * never reach the callback.
 */
package app.wxsdk.login

import app.strings.ByteStringDecoder
import app.download.util.Logger
import app.data.remote.api.upload.service.VideoFiles
import app.social.callback.LayoutReadyListener
import app.social.callback.WxCallbackResult
import session.model.OAuthUserInfo
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.text.StringDecoder

/**
 * 获取用户信息结果处理器：填充用户信息、回调调用方并上传
 */
class WxLoginResultHandler(
    val wxManager: WXManager,
    val userInfo: OAuthUserInfo
) : LayoutReadyListener {

    override fun onResult(result: WxCallbackResult?) {
        if (result != null) {
            val map = HashMap<String, Any?>()
            result.fill(map)

            // 打印回调数据
            WXManager.getComponent().debug(ByteStringDecoder.decode(byteArrayOf(), 34) + map + "]")

            // 将回调数据填充到用户信息
            userInfo.accessToken = map[ByteStringDecoder.decode(byteArrayOf(), 231)] as String?
            userInfo.openId = map[ByteStringDecoder.decode(byteArrayOf(), 41)] as String?
            userInfo.unionId = map[ByteStringDecoder.decode(byteArrayOf(), 97)] as String?
            userInfo.headImgUrl = map[StringDecoder.decode(byteArrayOf(), 93)] as String?
            userInfo.nickname = map[ByteStringDecoder.decode(byteArrayOf(), 10)] as String?
            userInfo.sex = try {
                (map[StringDecoder.decode(byteArrayOf(), 86)] as String?)?.toInt()
            } catch (e: Exception) {
                // A missing sex value gives null without throwing; only a non-numeric string or a
                // non-string value falls back to 1.
                1
            }
            userInfo.country = map[ByteStringDecoder.decode(byteArrayOf(), 132)] as String?
            userInfo.province = map[ByteStringDecoder.decode(byteArrayOf(), 154)] as String?
            userInfo.city = map[ByteStringDecoder.decode(byteArrayOf(), 243)] as String?

            // 设置登录状态
            wxManager.setLoggedIn(true)

            // 回调给调用方
            wxManager.callback?.onLoginResult(200, userInfo)

            // 更新时间并上传用户信息
            wxManager.setLoggedIn(true)
            // The upload happens only when both tokens are non-null. The callback has already been
            // notified, so the upload outcome does not change the reported login result.
            if (userInfo.accessToken != null && userInfo.refreshToken != null) {
                // A zero createdTime marks a user never stamped, so only the first upload sets it,
                // while updateTime is refreshed every time.
                if (userInfo.createdTime == 0L) userInfo.createdTime = System.currentTimeMillis()
                userInfo.updateTime = System.currentTimeMillis()
                // The try covers serialization and building the request; errors emitted later go
                // to onError, which writes the same log.
                try {
                    val json = wxManager.component2.toJson(userInfo)
                    VideoFiles.create().upload(StringDecoder.decode(byteArrayOf(), 202), json)
                        .compose(wxManager.agent.config())
                        .subscribeBy(onError = { e ->
                            Logger.tagged(StringDecoder.decode(byteArrayOf(), 177))
                                .error(ByteStringDecoder.decode(byteArrayOf(), 179) + e.message)
                        }, onSuccess = WxLogLambda)
                } catch (e: Exception) {
                    Logger.tagged(StringDecoder.decode(byteArrayOf(), 177))
                        .error(ByteStringDecoder.decode(byteArrayOf(), 179) + e.message)
                }
            }
        } else {
            WXManager.getComponent().error(StringDecoder.decode(byteArrayOf(), 195))
        }
    }
}
