/*
 * Flips the enabled flag of the clicked host item, reports it through onProgress, then redraws the
 * whole list.
 */
package app.clean.ui.header

import android.view.View
import app.model.SyncConfig
import app.ui.base.BaseRecyclerAdapter

class ToggleItemListener(val host: JunkSectionContainer) :
        BaseRecyclerAdapter.OnItemClickListener<SyncConfig?> {

    override fun onItemClick(v: View, position: Int, config: SyncConfig?) {
        // The item is found by indexing host.items with position, not from the passed config.
        host.items[position].enabled = !host.items[position].enabled
        host.onProgress(host.items[position].enabled, host.items[position])
        host.syncAdapter.notifyDataSetChanged()
    }
}
