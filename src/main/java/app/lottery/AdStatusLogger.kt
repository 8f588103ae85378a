/*
 * Accepts every ad status and discards it, acting as a no-op listener.
 */
package app.lottery

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLogger : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        // 忽略所有状态
    }
}
