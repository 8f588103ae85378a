/*
 * Shows the confirm dialog's video view once an ad loads successfully and removes it from the
 * layout on error; any other status leaves its visibility as it is.
 */
package app.ui.cleanup

import android.view.View
import app.db.functional.Consumer2
import app.ad.nativead.model.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class VisibilityObserver<T>(@JvmField val owner: CleanupConfirmDialog) : Consumer2<AdResult<*>> {

    override fun accept(adResult: AdResult<*>) {
        when (adResult.status) {
            AdStatus.LOAD_SUCCESS -> {
                owner.binding.videoView.visibility = View.VISIBLE
            }

            AdStatus.ERROR -> {
                owner.binding.videoView.visibility = View.GONE
            }

            else -> {}
        }
    }
}
