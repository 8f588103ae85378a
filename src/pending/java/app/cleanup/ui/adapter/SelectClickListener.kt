/*
 * Handles a click on a media row: swaps the holder's box drawable according to the captured
 * selected flag, toggles the item in the shared SelectionStore, then asks the adapter to rebind
 * that row.
 */
package app.cleanup.ui.adapter

import android.view.View
import app.cleanup.main.R
import app.cleanup.main.databinding.CleanupBoxHolder
import app.selection.store.SelectionStore
import app.db.functional.MediaItem2
import kotlin.jvm.internal.Ref

class SelectClickListener(
    val `$holder`: MediaItemDelegate.MediaViewHolder,
    val `$selected`: Ref.BooleanRef,
    val `$item`: MediaItem2
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The flag is only read here: a selected item gets the unselected drawable, and an
        // unselected one the selected drawable.
        if (`$selected`.element) {
            val text2 = (`$holder`.binding as CleanupBoxHolder).box
            text2.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
        } else {
            val text2 = (`$holder`.binding as CleanupBoxHolder).box
            text2.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
        }
        val selectionStore = SelectionStore.getInstance()
        val item = `$item`
        selectionStore.toggle(item)
        `$holder`.delegate.adapter.notifyItemChanged(`$holder`.layoutPosition)
    }
}
