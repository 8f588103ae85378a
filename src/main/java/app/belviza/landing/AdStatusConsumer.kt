/*
 * Receives ad status updates as a Consumer2 and ignores every one.
 */
package app.belviza.landing

import app.db.functional.Consumer2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

// 广告状态回调，不做处理
object AdStatusConsumer : Consumer2<AdStatus> {

    /**
     * Empty body, so every status passed in is dropped.
     */
    override fun accept(t: AdStatus) {
    }
}
