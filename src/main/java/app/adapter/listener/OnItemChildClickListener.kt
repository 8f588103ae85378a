package app.adapter.listener

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter as CleanupAlbumAdapter

public interface OnItemChildClickListener {

    /**
     * item child view click event
     *
     * @param adapter  The adapter binds the current view
     * @param view     Current click view
     * @param position current view position
     */
    public fun onItemChildClick(adapter: CleanupAlbumAdapter, view: View, position: Int)
}
