package app.ui.cleanup

import android.view.View
import app.db.functional.Consumer2
import app.ad.nativead.model.AdResult

class VisibilityObserver<T>(@JvmField val owner: CleanupConfirmDialog) : Consumer2<AdResult> {

    override fun accept(adResult: AdResult) {
        when (adResult.status) {
            AdResult.Status.LOADING -> {
                owner.binding.videoView.visibility = View.VISIBLE
            }

            AdResult.Status.ERROR -> {
                owner.binding.videoView.visibility = View.GONE
            }

            else -> {}
        }
    }
}
