/*
 * Same handling as AdStatusResumer, but for an AdRenderBlock. Ordinal 3 hides the cached ad view,
 * and 6 or 7 resume the coroutine with true.
 */
package app.dispatch

import android.view.View
import app.db.functional.Consumer2
import app.scenes.sdk.popup.lib.databinding.NfFragmentScenesBinding as AdContainerBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusViewHider(
    private val block: AdRenderBlock,
    private val continuation: Continuation<Boolean>
) : Consumer2<Any?> {

    override fun accept(result: Any?) {
        (result as AdStatus?)?.let {
            when (it.ordinal) {
                3 -> {
                    val adView = (block.getCache() as AdContainerBinding).adView
                    adView.visibility = View.GONE
                }
                // A second resume of the same continuation throws IllegalStateException.
                6, 7 -> continuation.resume(true)
            }
        }
    }

}
