/*
 * Turns status updates into callbacks: ordinals 3, 4, 6 and 7 call ready, shown, closed and
 * failed, while null and other ordinals do nothing.
 */
package app.ad.slot.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.Observer

open class AdStatusObserver : Observer<AdStatus?> {
    override fun onChanged(status: AdStatus?) {
        status?.let {
            // Dispatches on the position of the status in its enum
            when (it.ordinal) {
                3 -> onReady()
                4 -> onShown()
                6 -> onClosed()
                7 -> onFailed()
                else -> {}
            }
        }
    }

    open fun onReady() {}
    open fun onShown() {}
    open fun onClosed() {}
    open fun onFailed() {}
}
