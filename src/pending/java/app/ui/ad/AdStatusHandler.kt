/*
 * Handles an ad status as a function; every status reaches an empty branch.
 */
package app.ui.ad

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusHandler : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        when (status) {
            else -> {}
        }
    }
}
