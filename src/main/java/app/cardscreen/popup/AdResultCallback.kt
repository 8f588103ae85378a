package app.cardscreen.popup

import android.view.View
import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest
import app.cardscreen.feature.screen.main.databinding.EcLayoutEmptyScreenBinding
import app.db.functional.Consumer2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The card screen's ad statuses (no code in the tree; written from its caller): the ad container shows while an ad
 * is loaded or shown, and an ad that closes or fails leaves it empty and hidden.
 */
class AdResultCallback(private val fragment: EmptyScreenFragment) : Consumer2<AdResult<AdRequest>> {
    override fun accept(result: AdResult<AdRequest>) {
        val container = (fragment.getBinding() as? EcLayoutEmptyScreenBinding)?.adContainer ?: return
        when (result.status) {
            AdStatus.CLOSE, AdStatus.ERROR -> {
                container.removeAllViews()
                container.visibility = View.GONE
            }
            AdStatus.LOAD_END, AdStatus.SHOW_SUCCESS -> container.visibility = View.VISIBLE
            else -> {}
        }
    }
}
