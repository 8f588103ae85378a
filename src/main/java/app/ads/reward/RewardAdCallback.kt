/*
 * Turns each lifecycle hook into the matching AdStatus for a single callback. Each override first
 * logs an encoded message under a shared encoded tag, then calls the callback with its status.
 */
package app.ads.reward

import app.core.log.Log2
import strings.codec.StringCodec
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import text.cipher.StringCipher

class RewardAdCallback(val callback: (AdStatus) -> Unit) : LifecycleEvents() {

    /**
     * Logging runs before the callback, so the log entry is written even if the callback throws.
     */
    override fun onReward() {
        Log2.Logger.tag(StringCipher.decode(byteArrayOf(), 117)).log(StringCodec.decode(byteArrayOf(), 131))
        callback(AdStatus.REWARD)
    }

    override fun onLoadEnd() {
        Log2.Logger.tag(StringCipher.decode(byteArrayOf(), 117)).log(StringCipher.decode(byteArrayOf(), 108))
        callback(AdStatus.LOAD_END)
    }

    override fun onNormal() {
        Log2.Logger.tag(StringCipher.decode(byteArrayOf(), 117)).log(StringCodec.decode(byteArrayOf(), 82))
        callback(AdStatus.NORMAL)
    }

    override fun onClick() {
        Log2.Logger.tag(StringCipher.decode(byteArrayOf(), 117)).log(StringCipher.decode(byteArrayOf(), 29))
        callback(AdStatus.CLICK)
    }

    override fun onClose() {
        Log2.Logger.tag(StringCipher.decode(byteArrayOf(), 117)).log(StringCipher.decode(byteArrayOf(), 103))
        callback(AdStatus.CLOSE)
    }

    /**
     * The error text goes only into the log message; the callback receives just ERROR, with no
     * detail.
     */
    override fun onError(error: String) {
        Log2.Logger.tag(StringCipher.decode(byteArrayOf(), 117)).log(StringCodec.decode(byteArrayOf(), 255) + error)
        callback(AdStatus.ERROR)
    }

    /**
     * LOAD_SUCCESS and LOAD_END are separate statuses, so callers must tell a successful load
     * apart from a load that ended.
     */
    override fun onLoadSuccess() {
        Log2.Logger.tag(StringCipher.decode(byteArrayOf(), 117)).log(StringCodec.decode(byteArrayOf(), 72))
        callback(AdStatus.LOAD_SUCCESS)
    }
}
