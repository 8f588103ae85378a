/*
 * Marks the clicked folder row as selected, redraws every row so the highlight moves, then reports
 * the item to the listener if one is set.
 */
package app.folder.adapter

import android.view.View
import app.network.request2.Payload

// 点击监听器
class ItemClickListener(
    val adapter: FolderAdapter,
    val holder: FolderAdapter.FolderViewHolder,
    val item: Payload
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.selectedPosition = holder.adapterPosition
        adapter.notifyDataSetChanged()
        adapter.listener?.onFolderSelected(item)
    }
}
