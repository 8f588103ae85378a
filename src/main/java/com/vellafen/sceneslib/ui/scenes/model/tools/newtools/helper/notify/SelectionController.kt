package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.helper.notify

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** The notification list's swipe callback (missing from the first commit): a swiped row is handed to the listener. */
class SelectionController : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
    var listener: ((Int) -> Unit)? = null

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener?.invoke(viewHolder.adapterPosition)
    }
}
