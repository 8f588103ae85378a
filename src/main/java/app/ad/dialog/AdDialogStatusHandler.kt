package app.ad.dialog

import android.view.View
import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest
import app.db.functional.Consumer2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The dialog's ad statuses: each goes on to the dialog's result callback; once the ad is loaded the placeholder goes,
 * and a close or an error ends the dialog (which reports the end itself when it is dismissed).
 */
class AdDialogStatusHandler(private val dialog: AdDialogFragment) : Consumer2<AdResult<AdRequest>> {
    override fun accept(result: AdResult<AdRequest>) {
        when (result.status) {
            AdStatus.CLOSE, AdStatus.ERROR -> {
                dialog.params.hasError = result.status == AdStatus.ERROR
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                if (result.status == AdStatus.LOAD_END) {
                    dialog.binding.placeholderView.visibility = View.GONE
                }
                dialog.resultCallback?.accept(result)
            }
        }
    }
}
