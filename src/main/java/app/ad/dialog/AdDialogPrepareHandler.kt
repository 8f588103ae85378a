package app.ad.dialog

import app.ad.slot.model.AdRequest
import app.db.functional.Consumer2

/** Sets up the dialog's ad request: one more load when the dialog's params ask to reload on a failure. */
class AdDialogPrepareHandler(private val dialog: AdDialogFragment) : Consumer2<AdRequest> {
    override fun accept(request: AdRequest) {
        request.timeout = if (dialog.params.reloadOnFail) 1 else 0
    }
}
