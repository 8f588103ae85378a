/*
 * Enables swipe-only gestures on a RecyclerView through ItemTouchHelper and passes each swiped
 * item's adapter position to onSwipedListener, which does nothing until a caller assigns it.
 */
package app.notification.cache

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class AppSwipeCallback : ItemTouchHelper.Callback() {

    var onSwipedListener: (Int) -> Unit = {}

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // No drag, swipe towards start or end
        return makeMovementFlags(0, 48)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // With drag flags at zero, returning false rejects any move.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // adapterPosition can be NO_POSITION (-1) if the item is gone before layout.
        onSwipedListener.invoke(viewHolder.adapterPosition)
    }
}
