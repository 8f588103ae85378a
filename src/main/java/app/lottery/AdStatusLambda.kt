/*
 * Wraps an AdStatus callback as a function object that forwards each status unchanged.
 */
package app.lottery

import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusLambda(val action: (AdStatus) -> Unit) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        action.invoke(status)
    }
}
