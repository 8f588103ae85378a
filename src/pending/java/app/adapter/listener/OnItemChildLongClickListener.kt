package app.adapter.listener

import android.view.View
import app.recycler.adapter.CleanupAlbumAdapter

public interface OnItemChildLongClickListener {

    /**
     * item child long click callback
     *
     * @param adapter  The adapter binds the current view
     * @param view     Current long click view
     * @param position current view position
     */
    public fun onItemChildLongClick(adapter: CleanupAlbumAdapter, view: View, position: Int): Boolean
}
