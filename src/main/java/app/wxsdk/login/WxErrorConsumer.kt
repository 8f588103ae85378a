/*
 * Handles a failed login step by logging the throwable's message. It then either restarts login
 * through the manager or reports -105 with no user to the callback.
 */
package app.wxsdk.login

import app.strings.ByteStringDecoder
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer

/**
 * 错误消费者 - 处理 throwable
 */
class WxErrorConsumer<T : Any>(
    val wxManager: WXManager,
    val restartOnError: Boolean,
    val callback: WXManager.LoginCallback?
) : Consumer<T> {

    override fun accept(value: T) {
        // The cast throws ClassCastException if the emitted value is not a Throwable.
        val throwable = value as Throwable
        WXManager.getComponent().error(ByteStringDecoder.decode(byteArrayOf(), 43) + throwable.message)
        if (restartOnError) {
            wxManager.loginInternal()
        } else {
            // 失败，回调通知
            callback?.onLoginResult(-105, null)
        }
    }
}
