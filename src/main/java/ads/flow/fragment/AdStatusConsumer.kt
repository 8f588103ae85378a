/*
 * Receives the top banner's ad results for AdUnlockFragment. Each result is logged, and its status
 * goes to the fragment's primaryStatusListener. Some statuses then close the hosting activity.
 */
package ads.flow.fragment

import app.db.functional.Consumer2
import app.ad.nativead.model.AdResult
import app.broadcast.LockKeys
import codec.text.TextDecoder

class AdStatusConsumer<T>(private val owner: AdUnlockFragment) : Consumer2<T> {
    override fun accept(result: T) {
        // The cast assumes every delivered value is an AdResult; any other type throws
        // ClassCastException.
        val adResult = result as AdResult<*>
        val logger = LockKeys.logger()
        val prefix = TextDecoder.decode(byteArrayOf(), 245)
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 43).toByte()
        logger.log("$prefix${String(bs, Charsets.UTF_8)}:$adResult")
        // The status is forwarded before the close check, so the listener sees it even when the
        // activity is finished right after.
        owner.primaryStatusListener.accept(adResult.status)
        // 按 AdStatus 序号决定是否关闭页面
        when(adResult.status.ordinal){
            4 -> {
                AdUnlockFragment.finishActivity(owner)
            }
            6, 7 -> {
                AdUnlockFragment.finishActivity(owner)
            }
            else -> {}
        }
    }
}
