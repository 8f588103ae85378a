package app.adapter.listener

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter as CleanupAlbumAdapter

public interface OnItemLongClickListener {

    /**
     * long click item event
     *
     * @param adapter  The adapter binds the current view
     * @param view     Current long click view
     * @param position current view position
     */
    public fun onItemLongClick(adapter: CleanupAlbumAdapter, view: View, position: Int): Boolean
}
