/*
 * Serves as the onSuccess handler of the profile upload in WxLoginResultHandler; it ignores the
 * record and only logs a fixed message.
 */
package app.wxsdk.login

import app.data.remote.api.upload.service.AdRecord
import com.mc.cpyr.wxsdk.WXManager
import support.text.StringDecoder

/**
 * 上传用户信息成功后的日志回调
 */
object WxLogLambda : (AdRecord) -> Unit {

    override fun invoke(record: AdRecord) {
        WXManager.getComponent().info(StringDecoder.decode(byteArrayOf(), 6))
    }
}
