/*
 * Rebuilds the scan result screen each time the observed LiveData emits. The emitted value is
 * ignored, and the items are read again from the holder's model, cast to CleanScanViewModel. A
 * null or empty list shows the empty layout. For the two handled source types, it also logs an
 * analytics failure labelled by the model's type and sets the matching placeholder text and image.
 * Otherwise the content layout is shown. Either way, the grouped list is then refreshed.
 */
package app.media.clean.ui

import android.view.View
import app.strings.ByteStringDecoder
import app.base.view.util.ViewUtil
import app.feature.core.analytics.AnalyticsTracker
import app.clean.home.CleanScanViewModel
import app.cache3.AppContext
import app.media.res.CleanupDrawables
import androidx.lifecycle.Observer
import support.text.StringDecoder

class StatusChangeObserver<T>(private val holder: CyleLorFragment) :
    Observer<Any?> {

    override fun onChanged(it: Any?) {
        // The cast throws ClassCastException if mModel is another kind of model, and items becomes
        // null when the model's item is null.
        holder.items = (holder.mModel as CleanScanViewModel).item?.items
        if (holder.items.isNullOrEmpty()) {
            // Nothing to list: show the empty placeholder matching the source
            when (holder.sourceType) {
                // Only these two source values set the text and image, and each also logs a
                // failure. With any other sourceType, the empty layout still appears with whatever
                // text and image it had before.
                StringDecoder.decode(byteArrayOf(), 141) -> {
                    AnalyticsTracker.logFailure(
                        StringDecoder.decode(byteArrayOf(), 228),
                        when ((holder.mModel as CleanScanViewModel).type) {
                            // Type 2 and type 4 each get their own label, and every other type
                            // shares a third one.
                            2 -> StringDecoder.decode(byteArrayOf(), 80)
                            4 -> StringDecoder.decode(byteArrayOf(), 215)
                            else -> StringDecoder.decode(byteArrayOf(), 222)
                        }
                    )
                    holder.mBinding.emptyText.text = StringDecoder.decode(byteArrayOf(), 254)
                    holder.mBinding.emptyImage.background =
                        AppContext.getAppResources().getDrawable(CleanupDrawables.cleanup_images_recycle_empty, null)
                }
                StringDecoder.decode(byteArrayOf(), 89) -> {
                    AnalyticsTracker.logFailure(
                        StringDecoder.decode(byteArrayOf(), 77),
                        when ((holder.mModel as CleanScanViewModel).type) {
                            2 -> StringDecoder.decode(byteArrayOf(), 80)
                            4 -> StringDecoder.decode(byteArrayOf(), 215)
                            else -> StringDecoder.decode(byteArrayOf(), 222)
                        }
                    )
                    holder.mBinding.emptyText.text = ByteStringDecoder.decode(byteArrayOf(), 99)
                    holder.mBinding.emptyImage.background =
                        AppContext.getAppResources().getDrawable(CleanupDrawables.cleanup_video_recycle_empty, null)
                }
            }
            // The content layout and the list are hidden so that only the placeholder stays
            // visible.
            holder.mBinding.emptyLayout.visibility = View.VISIBLE
            holder.mBinding.contentLayout.visibility = View.GONE
            holder.mBinding.recyclerView.visibility = View.GONE
        } else {
            holder.mBinding.emptyLayout.visibility = View.GONE
            holder.mBinding.contentLayout.visibility = View.VISIBLE
            ViewUtil.setVisibility(byteArrayOf(), 116, holder.mBinding.recyclerView, 0)
        }
        // This runs for both empty and filled lists. With nothing selected, 0 is passed as the
        // selected id.
        CyleLorFragment.refreshGroupedList(holder, holder.selectedIds.firstOrNull() ?: 0)
    }
}
